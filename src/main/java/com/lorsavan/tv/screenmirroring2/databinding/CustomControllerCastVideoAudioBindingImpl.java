/*
 * Builds the concrete binding for the cast video/audio controller layout. A static table gives ten
 * view ids slots 1 to 10 in the array mapBindings fills, with the root LinearLayout at slot 0. The
 * private constructor passes those slots to the abstract class in its field order. With no
 * variables or observed fields, the other methods only set, test and clear the one dirty bit that
 * marks a pending rebind.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsavan.tv.screenmirroring2.R;

public class CustomControllerCastVideoAudioBindingImpl extends CustomControllerCastVideoAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here is a position in the bindings array, and the constructor's indices must
        // agree with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exo_progress, 1);
        sViewsWithIds.put(R.id.linear_back_cast_video_audio, 2);
        sViewsWithIds.put(R.id.exo_rew, 3);
        sViewsWithIds.put(R.id.exo_play, 4);
        sViewsWithIds.put(R.id.exo_pause, 5);
        sViewsWithIds.put(R.id.exo_ffwd, 6);
        sViewsWithIds.put(R.id.linear_next_cast_video_audio, 7);
        sViewsWithIds.put(R.id.iv_mode, 8);
        sViewsWithIds.put(R.id.linear_queue, 9);
        sViewsWithIds.put(R.id.linear_stop, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomControllerCastVideoAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is root slot 0 plus the ten slots 1 to 10 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomControllerCastVideoAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is exoFfwd, exoPause, exoPlay, exoProgress, exoRew, ivMode, then the four
        // LinearLayouts. So exoFfwd gets bindings[6], the exo_ffwd slot, and exoProgress gets
        // bindings[1], the exo_progress slot cast to DefaultTimeBar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping has already read the root's layout tag, so it is cleared, and setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the all-ones initial flags, so the binding starts with only bit 0 set
        // and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means executeBindings has not run since the last invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no declared variables, so any id returns true and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch is empty because there are zero observed fields, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole job here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
