/*
 * Fills the base-class fields from three views with ids, tv_title_remove, tv_cancel and tv_exit at
 * slots 1 to 3, after mapBindings has placed the root LinearLayout at slot 0. Its only state
 * beyond those views is a dirty-flag word: invalidateAll sets bit 0 and requests a rebind,
 * executeBindings zeroes it and hasPendingBindings checks it.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Binds dialog_exit_browser with no variables.
 */
public class DialogExitBrowserBindingImpl extends DialogExitBrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so these ids take 1 to 3, and the constructor's indices
        // depend on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_remove, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_exit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogExitBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogExitBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 (tv_cancel), slot 3 (tv_exit), then slot 1 (tv_title_remove), in the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared once mapping has used it, then the root is tagged with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This stays true until executeBindings clears the flags.
     */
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
     * No variable exists, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The default case rejects every field change, since none is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Zeroing the flags under the lock is the only effect.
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
}
