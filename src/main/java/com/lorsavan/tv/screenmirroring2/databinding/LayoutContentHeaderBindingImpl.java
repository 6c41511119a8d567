/*
 * Wires the header content layout, whose root is a NestedScrollView, to the eighteen view fields
 * of LayoutContentHeaderBinding. mapBindings walks the inflated tree and fills a nineteen-slot
 * array according to the static id table. The private constructor then casts the slots in the
 * parent's parameter order. No variables or observable fields are bound, so the dirty flag only
 * records whether the first rebind pass has run.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class LayoutContentHeaderBindingImpl extends LayoutContentHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included binding layouts, so the id table alone decides where each view is
        // placed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each relay id is followed by its icon id, which gives relays odd slots and icons even
        // slots. For example, relay_help is slot 17 and iv_help is slot 18.
        sViewsWithIds.put(R.id.relay_cancel_sub, 1);
        sViewsWithIds.put(R.id.iv_cancel_sub, 2);
        sViewsWithIds.put(R.id.relay_sub, 3);
        sViewsWithIds.put(R.id.iv_sub, 4);
        sViewsWithIds.put(R.id.relay_home, 5);
        sViewsWithIds.put(R.id.iv_home, 6);
        sViewsWithIds.put(R.id.relay_recent_videos, 7);
        sViewsWithIds.put(R.id.iv_recent_videos, 8);
        sViewsWithIds.put(R.id.relay_playlist, 9);
        sViewsWithIds.put(R.id.iv_playlist, 10);
        sViewsWithIds.put(R.id.relay_web_cast, 11);
        sViewsWithIds.put(R.id.iv_web_cast, 12);
        sViewsWithIds.put(R.id.relay_web_history, 13);
        sViewsWithIds.put(R.id.iv_web_history, 14);
        sViewsWithIds.put(R.id.relay_settings, 15);
        sViewsWithIds.put(R.id.iv_settings, 16);
        sViewsWithIds.put(R.id.relay_help, 17);
        sViewsWithIds.put(R.id.iv_help, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutContentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutContentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icons are passed first, in the parent's order: ivCancelSub receives bindings[2] and
        // ivHelp receives bindings[18]. The containers follow, starting with relayCancelSub at
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores a reference to this binding so
        // it can be looked up from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the initializer with the single dirty bit 0x1 and
        // requests a rebind. The constructor therefore finishes with hasPendingBindings returning
        // true.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checks under the instance lock so that it sees the writes made by invalidateAll and
     * executeBindings.
     */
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
        // There are zero observed fields, so no change is ever reported and no rebind is triggered
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views, so resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
