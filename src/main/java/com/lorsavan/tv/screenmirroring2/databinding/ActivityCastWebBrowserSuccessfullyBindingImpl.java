/*
 * Concrete binding for the successful cast screen. mapBindings fills four slots: the root in slot
 * 0, the toolbar include in slot 1, linear_resource in slot 2 and linear_web in slot 3. The
 * private constructor passes slots 1 to 3 to the parent in its field order. Dirty bits are a long:
 * invalidateAll sets 0x2 and a full toolbar change sets 0x1. hasPendingBindings checks both the
 * flags and the toolbar, and executeBindings zeroes the flags and then runs the toolbar binding.
 * The toolbar binding also receives every invalidation and lifecycle owner this binding gets.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Binding for activity_cast_web_browser_successfully: the toolbar include and its two shortcuts.
 */
public class ActivityCastWebBrowserSuccessfullyBindingImpl extends ActivityCastWebBrowserSuccessfullyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots; the layout_toolbar_main include sits under the root (index 0) and
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_main});
        // Both LinearLayouts are found by their ids, and slots 2 and 3 must match the cast order
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_resource, 2);
        sViewsWithIds.put(R.id.linear_web, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCastWebBrowserSuccessfullyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover every index used in the static block, from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCastWebBrowserSuccessfullyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: header, linearResource, linearWeb.
        super(bindingComponent, root, 1
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root for later bind(view) calls.
        this.mboundView0.setTag(null);
        // After this call, a rebind request from the toolbar is routed through this parent
        // binding.
        setContainedBinding(this.header);
        setRootTag(root);
        // This replaces the initial all-ones flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigning 0x2 discards a pending 0x1 header bit, which is fine because the header is
     * invalidated directly on the following line.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * This returns true while either this binding's flags or the toolbar's pending work remain.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable id is checked: nothing is kept, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header slot; other ids are ignored and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, data binding's "all properties" id, sets bit 0x1; for example, 0x2 becomes
     * 0x3. Other field ids return false.
     */
    private boolean onChangeHeader(LayoutToolbarMainBinding header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are zeroed under the lock and the toolbar binding runs outside it. No view here
     * has its own expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
