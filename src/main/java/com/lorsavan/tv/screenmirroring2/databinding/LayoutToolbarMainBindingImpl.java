/*
 * Concrete binding for layout_toolbar_main that also owns the nested search box binding. Its
 * static tables tell ViewDataBinding.mapBindings where each of twelve objects goes: slot 0 is the
 * root, slot 1 is the included layout_search_video binding, and slots 2 to 11 are the views with
 * ids. After construction, invalidation, pending checks, the lifecycle owner and binding passes
 * are each forwarded to layoutSearch. Changes that layoutSearch reports through local field 0 set
 * dirty bit 0x1. mDirtyFlags is only touched under the object's lock.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class LayoutToolbarMainBindingImpl extends LayoutToolbarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table: under the view in slot 0 (the root), the layout_search_video include
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_video"},
            new int[] {1},
            new int[] {R.layout.layout_search_video});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 11 hold the ten views with ids. Each slot number matches the bindings index
        // read in the constructor below.
        sViewsWithIds.put(R.id.ll_toolbar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_toolbar, 4);
        sViewsWithIds.put(R.id.linear_option, 5);
        sViewsWithIds.put(R.id.img_search, 6);
        sViewsWithIds.put(R.id.img_plus, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.img_help, 9);
        sViewsWithIds.put(R.id.img_cast, 10);
        sViewsWithIds.put(R.id.iv_menu_cast_photo, 11);
    }

    public LayoutToolbarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the included binding and ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, layoutSearch, watched as field 0. bindings[1] already holds a
        // LayoutSearchVideoBinding rather than a view, because the include table put it there.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutSearchVideoBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.rlBackground.setTag(null);
        // Registers layoutSearch as a child of this binding before the first invalidateAll, which
        // reaches into it.
        setContainedBinding(this.layoutSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidate-all bit, and 0x1 is kept for changes from
                // layoutSearch. Example: after construction the flags are 0x2, a reported child
                // change makes them 0x3, and the next pass clears both.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh covers the search box.
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search box counts as pending here, even when this binding's own
        // flags are zero.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the search box observes the same lifecycle as the toolbar.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, layoutSearch; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.lorsavan.tv.screenmirroring2.databinding.LayoutSearchVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.lorsavan.tv.screenmirroring2.databinding.LayoutSearchVideoBinding LayoutSearch, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child marks bit 0x1 and asks for a rebind by returning
            // true. Other field ids change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the child runs, so a change reported during executeBindingsOn
            // lands in a fresh flag set.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass as part of this one.
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
