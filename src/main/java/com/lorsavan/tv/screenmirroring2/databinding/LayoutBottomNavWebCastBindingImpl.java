/*
 * Binds the bottom navigation layout for web casting to an object that holds direct references to
 * its seventeen id-bearing views and its root LinearLayout. The static table gives each view id a
 * slot in the array that mapBindings fills while walking the inflated hierarchy. The constructor
 * then casts those slots into the parent's view fields. No variables or observable fields are
 * bound, so a rebind pass only clears the dirty flag.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class LayoutBottomNavWebCastBindingImpl extends LayoutBottomNavWebCastBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0. The array size
        // of 18 passed below is that root plus these 17 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_horizontal, 1);
        sViewsWithIds.put(R.id.linear_back, 2);
        sViewsWithIds.put(R.id.relay_back, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.linear_forward, 5);
        sViewsWithIds.put(R.id.relay_forward, 6);
        sViewsWithIds.put(R.id.iv_forward, 7);
        sViewsWithIds.put(R.id.linear_cast, 8);
        sViewsWithIds.put(R.id.relay_cast, 9);
        sViewsWithIds.put(R.id.iv_hide_cast, 10);
        sViewsWithIds.put(R.id.iv_show_cast, 11);
        sViewsWithIds.put(R.id.linear_home, 12);
        sViewsWithIds.put(R.id.relay_home, 13);
        sViewsWithIds.put(R.id.iv_home, 14);
        sViewsWithIds.put(R.id.linear_refresh, 15);
        sViewsWithIds.put(R.id.relay_refresh, 16);
        sViewsWithIds.put(R.id.iv_menu_cast_photo, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomNavWebCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutBottomNavWebCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // bindings[4] is the view with R.id.iv_back, and bindings[1] (R.id.view_horizontal) comes
        // last as a plain View. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root so that setRootTag can store this binding on the root,
        // letting it be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this point, because
        // initializers run right after the parent constructor returns. This call replaces that
        // value with 0x1 and schedules a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use. The flag is
     * 0x1 after the constructor, so this returns true, and it returns false once executeBindings
     * has reset the flag to 0.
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
        // There are no observed fields, so every id falls to default and reports no change.
        switch (localFieldId) {
            default:
                               return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
