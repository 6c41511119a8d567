/*
 * Wires fragment_main's RelativeLayout root to two included layouts, a toolbar and a bottom
 * navigation bar, and to a ViewPager and a FrameLayout found by id. The constructor maps the
 * inflated tree into five slots and hands the typed views to FragmentMainBinding. It then
 * registers the two included bindings as children of this one. Dirty state lives in one long
 * guarded by this object's lock: 0x1 for bottomNavMain, 0x2 for toolbar and 0x4 for a full
 * refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to both children, so the included layouts refresh together with this one.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the included toolbar and bottom nav, and 3 and 4
        // are the id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes are declared on slot 0, the root. Each name pairs with its slot and its
        // layout resource by array position, so the three arrays must stay in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main", "layout_bottom_nav_main"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar_main, R.layout.layout_bottom_nav_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.fr_ads, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of size five from the view tree, putting each included
        // binding and each id-bearing view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields, one per included binding, matching ids 0
        // and 1 in onFieldChange. Arguments follow the base class's parameter order, not slot
        // order, so slot 2 comes first.
        super(bindingComponent, root, 2
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutBottomNavMainBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the children routes their changes into onFieldChange and lets
        // executeBindingsOn run them.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.bottomNavMain);
        setRootTag(root);
        // Field initializers run right after super(), so this call replaces the all-ones start
        // value with 0x4 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: executeBindings rebinds both children
                // whatever bits are set, so the single-child bits add nothing here.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        bottomNavMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock. The children are asked only after the
            // lock is released, and the first source with pending work answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomNavMain.hasPendingBindings()) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
        bottomNavMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is bottomNavMain and 1 is toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNavMain((com.lorsavan.tv.screenmirroring2.databinding.LayoutBottomNavMainBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNavMain(com.lorsavan.tv.screenmirroring2.databinding.LayoutBottomNavMainBinding BottomNavMain, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the child sets 0x1. Every other field id returns false and
            // leaves the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // bind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(bottomNavMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNavMain
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
