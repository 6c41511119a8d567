/*
 * Connects the web cast content layout to LayoutContentWebCastBinding, using the root LinearLayout
 * itself as the llContentMain field instead of a separate private root field. mapBindings fills a
 * fifteen-slot array from the static id table, and the constructor casts the slots in the parent's
 * parameter order. The dirty flag records whether the first rebind pass is still pending, and no
 * data is bound.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class LayoutContentWebCastBindingImpl extends LayoutContentWebCastBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 go to the id views, and slot 0 holds the root that mapBindings places
        // first, which makes the array size 15.
        sViewsWithIds.put(R.id.rcl_last_visited, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.linear_youtube, 3);
        sViewsWithIds.put(R.id.linear_vimeo, 4);
        sViewsWithIds.put(R.id.linear_buzz_video, 5);
        sViewsWithIds.put(R.id.linear_google, 6);
        sViewsWithIds.put(R.id.linear_sound_cloud, 7);
        sViewsWithIds.put(R.id.linear_yahoo, 8);
        sViewsWithIds.put(R.id.linear_imdb, 9);
        sViewsWithIds.put(R.id.linear_twitch, 10);
        sViewsWithIds.put(R.id.linear_fox, 11);
        sViewsWithIds.put(R.id.linear_livestream, 12);
        sViewsWithIds.put(R.id.linear_espn, 13);
        sViewsWithIds.put(R.id.linear_ytb_gaming, 14);
    }

    public LayoutContentWebCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutContentWebCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as llContentMain, so the root becomes a public field. As another
        // example, linearBuzzVideo receives bindings[5] (R.id.linear_buzz_video).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is reached through the field that the parent has just set. Its layout tag is
        // cleared before setRootTag stores this binding there.
        this.llContentMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers the whole layout. It replaces the all-ones value from the
                // initializer, and hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every id reaches default and reports no change.
        switch (localFieldId) {
            default:
                               return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, because no expression writes to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
