/*
 * Ties sixteen views of a layout rooted at a RelativeLayout to the fields of
 * CustomControllerBinding. A static table gives each view id a slot in the array that mapBindings
 * fills, with slot 0 kept for the root. The private constructor casts those slots into the
 * base-class fields. There are no variables or observed fields, so the remaining methods only
 * track whether a rebind is pending: invalidateAll sets bit 0, executeBindings clears the flags
 * and hasPendingBindings tests them.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsavan.tv.screenmirroring2.R;

public class CustomControllerBindingImpl extends CustomControllerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16 because slot 0 holds the layout root, and each index the
        // constructor reads must match the slot given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_cast, 3);
        sViewsWithIds.put(R.id.btn_share, 4);
        sViewsWithIds.put(R.id.btn_lock_screen, 5);
        sViewsWithIds.put(R.id.btn_play_list, 6);
        sViewsWithIds.put(R.id.btn_auto_rotate, 7);
        sViewsWithIds.put(R.id.img_auto_rotate, 8);
        sViewsWithIds.put(R.id.tv_auto_rotate, 9);
        sViewsWithIds.put(R.id.btn_mute, 10);
        sViewsWithIds.put(R.id.img_mute, 11);
        sViewsWithIds.put(R.id.tv_mute, 12);
        sViewsWithIds.put(R.id.exo_rew, 13);
        sViewsWithIds.put(R.id.exo_play, 14);
        sViewsWithIds.put(R.id.exo_pause, 15);
        sViewsWithIds.put(R.id.exo_ffwd, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CustomControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: root slot 0 plus the sixteen slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CustomControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // bindings[7], the btn_auto_rotate view, comes first as a LinearLayout, then bindings[1],
        // btn_back, as an ImageView. The 0 is the count of observed fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag was cleared just above once mapping had used it, and setRootTag
        // now stores this binding on the root view.
        setRootTag(root);
        // This runs after the field initializer set mDirtyFlags to all ones, so the binding starts
        // with only bit 0 set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write in step with the reads and clears in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is declared, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With nothing observed, no field change can need a rebind, and the empty switch falls through
     * to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No view depends on a variable, so executing only clears the flags, and hasPendingBindings
     * returns false until the next invalidateAll.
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
