/*
 * Concrete binding for the language screen. mapBindings fills six slots from the root (slot 0) and
 * five ids, and the private constructor passes them to the parent in that parent's parameter
 * order. Because there are no includes, no variables and no observed fields, the dirty flags are
 * the only state: invalidateAll sets 0x1 and executeBindings clears it without touching any view.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Binding for activity_language: the root and 5 id-bearing views, no variables.
 */
public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so only the id map is needed.
        sIncludes = null;
        // Id slots: toolbar_language 1, iv_done 2, rcl_language 3, shimmer_native_language 4,
        // fr_ads 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_language, 1);
        sViewsWithIds.put(R.id.iv_done, 2);
        sViewsWithIds.put(R.id.rcl_language, 3);
        sViewsWithIds.put(R.id.shimmer_native_language, 4);
        sViewsWithIds.put(R.id.fr_ads, 5);
    }

    public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five ids; the largest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no field is observed, so onFieldChange never has a case
        // to handle. The argument order is 5, 2, 0, 3, 4, 1, following the parent's parameters
        // rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The tag this clears is the one mapBindings used to find the view. setRootTag then
        // records this binding on the root.
        this.linearLanguage.setTag(null);
        setRootTag(root);
        // The flags start at all ones; this sets them to 0x1 and schedules a bind that only clears
        // them.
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
     * With no included binding, only this binding's own flags decide the result.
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
     * No variable id is checked, so every id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are zeroed, and no view has an expression to apply.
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
