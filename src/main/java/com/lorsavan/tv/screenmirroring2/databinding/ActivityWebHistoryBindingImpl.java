/*
 * Implements the binding for the web-history activity, where the layout contains a single included
 * toolbar binding and a set of views reached by id. The constructor maps the tree into thirteen
 * slots, passes them to the parent, registers the toolbar as a contained binding and schedules a
 * full rebind. A toolbar change sets bit 0x1 in mDirtyFlags, and executeBindings clears the flags
 * and runs the toolbar's bindings. The view model is only stored.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class ActivityWebHistoryBindingImpl extends ActivityWebHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: slot 0 is the root, which holds the toolbar include at slot 3, and slot
        // 1 is the banner, found by its tag because it has no id entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_main});
        // Each listed id is assigned its slot, from the shimmer placeholder at 2 through the
        // banner container at 12; slot 3 is skipped because the include takes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 2);
        sViewsWithIds.put(R.id.rcl_web_history, 4);
        sViewsWithIds.put(R.id.linear_no_web_history, 5);
        sViewsWithIds.put(R.id.rl_item, 6);
        sViewsWithIds.put(R.id.img_folder, 7);
        sViewsWithIds.put(R.id.tv_folder_name, 8);
        sViewsWithIds.put(R.id.tv_quantity, 9);
        sViewsWithIds.put(R.id.img_remove, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.ll_banner, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWebHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a thirteen-element array indexed by these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWebHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the included toolbar binding, and each cast
        // pulls the slot number assigned in the static block.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The banner and root were found by tag, so their tags are cleared once they have been
        // mapped.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarWebHistory);
        setRootTag(root);
        // Called after field initialization, so the all-ones start value in mDirtyFlags becomes
        // 0x4 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies outside the toolbar bit, so it marks a rebind as pending without
                // attributing it to the toolbar.
                mDirtyFlags = 0x4L;
        }
        toolbarWebHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar also counts as pending here.
        if (toolbarWebHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is stored; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history.WebHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history.WebHistoryViewModel ViewModel) {
        // Assignment only, with no notification or rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the toolbar's observers follow the same lifecycle.
        toolbarWebHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarWebHistory((com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarWebHistory(LayoutToolbarMainBinding toolbarWebHistory, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the toolbar sets bit 0x1; other ids are ignored and return false.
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
            // Flags are cleared before the toolbar executes, so changes raised during execution
            // remain pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarWebHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarWebHistory
    flag mapping end*/
}
