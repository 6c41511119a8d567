/*
 * Collects the thirteen views of layout_bottom_nav_main in one pass and keeps no data to bind.
 * Construction runs in a fixed order. First mapBindings fills an array using sViewsWithIds. The
 * private constructor then passes twelve entries to LayoutBottomNavMainBinding and keeps slot 0 as
 * the root. Next the root's tag is cleared and replaced by this binding, and invalidateAll
 * schedules a rebind. That rebind only resets mDirtyFlags to zero.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class LayoutBottomNavMainBindingImpl extends LayoutBottomNavMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, four per entry: video takes 1 to 4, image 5 to 8 and audio 9
        // to 12. With the root in slot 0, that gives the 13 passed to mapBindings.
        sViewsWithIds.put(R.id.linear_video_main, 1);
        sViewsWithIds.put(R.id.relay_video_main, 2);
        sViewsWithIds.put(R.id.iv_video_main, 3);
        sViewsWithIds.put(R.id.tv_video_main, 4);
        sViewsWithIds.put(R.id.linear_image_main, 5);
        sViewsWithIds.put(R.id.relay_image_main, 6);
        sViewsWithIds.put(R.id.iv_image_main, 7);
        sViewsWithIds.put(R.id.tv_image_main, 8);
        sViewsWithIds.put(R.id.linear_audio_main, 9);
        sViewsWithIds.put(R.id.relay_audio_main, 10);
        sViewsWithIds.put(R.id.iv_audio_main, 11);
        sViewsWithIds.put(R.id.tv_audio_main, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomNavMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutBottomNavMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot of its superclass parameter. ivAudioMain is the first
        // parameter and iv_audio_main maps to slot 11, so bindings[11] comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // The root LinearLayout is not in the id map and sits in slot 0. It is kept here because
        // the base class declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so invalidation sets the whole value to 0x1 instead of
                // OR-ing into it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays nonzero from construction or invalidateAll until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
