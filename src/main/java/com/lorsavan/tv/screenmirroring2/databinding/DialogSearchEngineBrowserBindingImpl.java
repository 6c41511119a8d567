/*
 * Gives the dialog_search_engine_browser layout typed references to six engine rows, their radio
 * buttons and the cancel and ok text views, with no data bound. mapBindings walks the tree once
 * into fifteen slots, the private constructor hands slots 1 to 14 to the base class, and
 * invalidateAll queues a rebind. executeBindings has no expressions, so its only effect is to zero
 * mDirtyFlags, the one field that changes after construction.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Binds dialog_search_engine_browser with no variables.
 */
public class DialogSearchEngineBrowserBindingImpl extends DialogSearchEngineBrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each engine takes two consecutive slots, container first and radio button second: google
        // at 1 and 2, through yandex at 11 and 12; the two text views follow at 13 and 14.
        sViewsWithIds.put(R.id.rl_google, 1);
        sViewsWithIds.put(R.id.rb_google, 2);
        sViewsWithIds.put(R.id.rl_yahoo, 3);
        sViewsWithIds.put(R.id.rb_yahoo, 4);
        sViewsWithIds.put(R.id.rl_bing, 5);
        sViewsWithIds.put(R.id.rb_bing, 6);
        sViewsWithIds.put(R.id.rl_duck_duck_go, 7);
        sViewsWithIds.put(R.id.rb_duck_duck_go, 8);
        sViewsWithIds.put(R.id.rl_baidu, 9);
        sViewsWithIds.put(R.id.rb_baidu, 10);
        sViewsWithIds.put(R.id.rl_yandex, 11);
        sViewsWithIds.put(R.id.rb_yandex, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
        sViewsWithIds.put(R.id.tv_ok, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSearchEngineBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the fourteen id-mapped views; the highest index in sViewsWithIds,
        // 14, must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogSearchEngineBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six radio buttons are passed first in the base constructor's order, led by slot 10
        // (rb_baidu), then the six containers starting with slot 9 (rl_baidu), then cancel and ok.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields exist, so every local field id returns false.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
