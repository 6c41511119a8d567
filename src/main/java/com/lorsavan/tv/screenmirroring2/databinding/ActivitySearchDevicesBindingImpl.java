/*
 * Builds the device-search binding from an inflated tree by filling eight slots: the LinearLayout
 * root at slot 0 and seven views located by id. The layout has no includes, variables or observed
 * fields. The binding therefore keeps only a single dirty flag, which invalidateAll raises and
 * executeBindings lowers without updating any view.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Binding for activity_search_devices: the root and 7 id-bearing views, no variables.
 */
public class ActivitySearchDevicesBindingImpl extends ActivitySearchDevicesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout contains no include tags, so no include table is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot, numbered 1 to 7 here. For example, R.id.fr_ads maps to slot 7.
        sViewsWithIds.put(R.id.iv_question, 1);
        sViewsWithIds.put(R.id.iv_wifi_on_off, 2);
        sViewsWithIds.put(R.id.tv_status_wifi, 3);
        sViewsWithIds.put(R.id.tv_status_connect, 4);
        sViewsWithIds.put(R.id.linear_web_browser_cast, 5);
        sViewsWithIds.put(R.id.linear_search_device_later, 6);
        sViewsWithIds.put(R.id.fr_ads, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: index 0 for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Slots are mapped to fields by position, for example
        // tvStatusWifi comes from slot 3 and tvStatusConnect from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only slot found by its layout tag, so that tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises the single full-rebind bit. requestRebind then schedules executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id and value return true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated. Clearing the flag is what ends the pending state seen by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
