/*
 * Builds the main screen's binding from an already inflated tree and keeps the bindings of its two
 * included layouts in step with it. The public constructor runs mapBindings over five slots and
 * hands the filled slots to the superclass. It then registers both includes as contained bindings
 * before invalidating. The screen binds no expressions of its own, so mDirtyFlags only records
 * whether an include changed or a full rebind was asked for. executeBindings clears those flags
 * and then runs the includes' pending bindings. Every lock here is taken on this instance and
 * guards mDirtyFlags.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the drawer root, 1 the inner RelativeLayout, 2 the app-bar include, 3
        // the fragment container and 4 the header include. setIncludes(0, ...) places the header
        // include at slot 4 inside the view at slot 0. setIncludes(1, ...) places the app-bar
        // include at slot 2 inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_content_header"},
            new int[] {4},
            new int[] {R.layout.layout_content_header});
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_bar_main"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is located by id. Slots 0 and 1 are located through their layout
        // tags.
        sViewsWithIds.put(R.id.main_nav_fragment, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run first because the superclass call below needs the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one observed slot per include, matching the two cases in
        // onFieldChange. Arguments follow field order, not slot order. For example, toolbarMain
        // takes slot 2 and layoutContent takes slot 4.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutContentHeaderBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutAppBarMainBinding) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find slots 0 and 1.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of each include, so their rebinds are driven through this
        // one.
        setContainedBinding(this.toolbarMain);
        setContainedBinding(this.layoutContent);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The includes are invalidated as well, so both redo
                // all their bindings on the next pass.
                mDirtyFlags = 0x4L;
        }
        toolbarMain.invalidateAll();
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The includes are then asked outside the
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id and value are accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to both includes, so any lifecycle-aware observers in them
        // follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header include and 1 is the app-bar include. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutContent((com.lorsavan.tv.screenmirroring2.databinding.LayoutContentHeaderBinding) object, fieldId);
            case 1 :
                return onChangeToolbarMain((com.lorsavan.tv.screenmirroring2.databinding.LayoutAppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutContent(com.lorsavan.tv.screenmirroring2.databinding.LayoutContentHeaderBinding LayoutContent, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the include dirty, setting bit 0x1. Other field ids return
            // false and cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.lorsavan.tv.screenmirroring2.databinding.LayoutAppBarMainBinding ToolbarMain, int fieldId) {
        switch (fieldId) {
            // Same rule as for the header, but the app-bar include sets bit 0x2.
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
            // Flags are cleared before the includes run, so a change reported during their
            // execution sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMain);
        executeBindingsOn(layoutContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutContent
        flag 1 (0x2L): toolbarMain
        flag 2 (0x4L): null
    flag mapping end*/
}
