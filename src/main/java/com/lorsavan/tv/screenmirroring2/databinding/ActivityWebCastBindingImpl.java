/*
 * Implements the binding for the web-cast screen layout, which wraps three included child
 * bindings: a toolbar, a content section and a bottom navigation bar. The constructor maps the
 * inflated view tree into slots, hands the typed views to the parent class, registers the child
 * bindings and marks everything dirty. A change reported by a child sets that child's bit in
 * mDirtyFlags through onFieldChange. executeBindings clears the flags and then runs each child's
 * pending bindings. The view model is only stored and drives no view here.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class ActivityWebCastBindingImpl extends ActivityWebCastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the root, an inner layout, three included layouts and two id-only
        // views; the setIncludes entries say that the view at slot 0 holds the toolbar (slot 2)
        // and bottom nav (slot 4) includes, and slot 1 holds the content include (slot 3).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_web", "layout_bottom_nav_web_cast"},
            new int[] {2, 4},
            new int[] {R.layout.layout_toolbar_web,
                R.layout.layout_bottom_nav_web_cast});
        sIncludes.setIncludes(1, 
            new String[] {"layout_content_web_cast"},
            new int[] {3},
            new int[] {R.layout.layout_content_web_cast});
        // Views reached only by id are mapped to their slot numbers, so the web view lands in slot
        // 5 and the banner container in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.ll_banner, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityWebCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array indexed by the
        // slot numbers from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWebCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves one observed field per included binding, and each
        // cast pulls the slot assigned in the static block, in the order the parent constructor
        // expects.
        super(bindingComponent, root, 3
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutBottomNavWebCastBinding) bindings[4]
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutContentWebCastBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarWebBinding) bindings[2]
            , (com.lorsavan.tv.screenmirroring2.utils.widget.AdvancedWebView) bindings[5]
            );
        // Registering a contained binding makes its changes come back through onFieldChange, with
        // the local field ids used by the switch there.
        setContainedBinding(this.bottomNavWeb);
        setContainedBinding(this.contentMain);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarWebCast);
        setRootTag(root);
        // invalidateAll runs after the flag field initializer, so the all-ones start value is
        // replaced by 0x10 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets a single bit outside the three child bits, so hasPendingBindings stays
                // true until executeBindings resets the flags, and no child is singled out.
                mDirtyFlags = 0x10L;
        }
        toolbarWebCast.invalidateAll();
        contentMain.invalidateAll();
        bottomNavWeb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any child counts as pending for the whole screen, even when this
        // binding's own flags are clear.
        if (toolbarWebCast.hasPendingBindings()) {
            return true;
        }
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        if (bottomNavWeb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; for any other id the method returns false and stores
        // nothing.
        if (2 == variableId) {
            setViewModel((com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastViewModel ViewModel) {
        // The reference is stored without requestRebind or change notification, so setting it
        // schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every child so that their LiveData observers share the
        // activity's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarWebCast.setLifecycleOwner(lifecycleOwner);
        contentMain.setLifecycleOwner(lifecycleOwner);
        bottomNavWeb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the content binding, 1 the toolbar and 2 the bottom nav, matching the
        // flag bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeContentMain((com.lorsavan.tv.screenmirroring2.databinding.LayoutContentWebCastBinding) object, fieldId);
            case 1 :
                return onChangeToolbarWebCast((com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarWebBinding) object, fieldId);
            case 2 :
                return onChangeBottomNavWeb((com.lorsavan.tv.screenmirroring2.databinding.LayoutBottomNavWebCastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(LayoutContentWebCastBinding contentMain, int fieldId) {
        // Only field id 0 from the child marks it dirty; any other id returns false and changes no
        // flag.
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
    private boolean onChangeToolbarWebCast(LayoutToolbarWebBinding toolbarWebCast, int fieldId) {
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
    private boolean onChangeBottomNavWeb(LayoutBottomNavWebCastBinding bottomNavWeb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the children run, so a change reported
            // during their execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarWebCast);
        executeBindingsOn(contentMain);
        executeBindingsOn(bottomNavWeb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentMain
        flag 1 (0x2L): toolbarWebCast
        flag 2 (0x4L): bottomNavWeb
    flag mapping end*/
}
