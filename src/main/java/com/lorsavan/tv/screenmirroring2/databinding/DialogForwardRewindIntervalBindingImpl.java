/*
 * Gives the dialog_forward_rewind_interval layout typed references to six row containers and six
 * radio buttons, one pair per interval, without binding data. mapBindings fills a thirteen-slot
 * array from the root and the id table, the private constructor hands the slots to the base class,
 * and invalidateAll queues the first rebind. executeBindings only resets mDirtyFlags to zero,
 * after which hasPendingBindings reports false until invalidateAll is called again.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Binds dialog_forward_rewind_interval with no variables.
 */
public class DialogForwardRewindIntervalBindingImpl extends DialogForwardRewindIntervalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids alternate container then radio button, so each row takes an odd slot and its button
        // the next even slot, from 1 and 2 up to 11 and 12.
        sViewsWithIds.put(R.id.rl_15s, 1);
        sViewsWithIds.put(R.id.rb_15s, 2);
        sViewsWithIds.put(R.id.rl_30s, 3);
        sViewsWithIds.put(R.id.rb_30s, 4);
        sViewsWithIds.put(R.id.rl_60s, 5);
        sViewsWithIds.put(R.id.rb_60s, 6);
        sViewsWithIds.put(R.id.rl_120s, 7);
        sViewsWithIds.put(R.id.rb_120s, 8);
        sViewsWithIds.put(R.id.rl_180s, 9);
        sViewsWithIds.put(R.id.rb_180s, 10);
        sViewsWithIds.put(R.id.rl_300s, 11);
        sViewsWithIds.put(R.id.rb_300s, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogForwardRewindIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogForwardRewindIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: the radio
        // button at slot 8 (rb_120s) comes first and the container at slot 7 (rl_120s) leads the
        // second group, so reordering them would bind the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single defined bit 0x1, marking
                // everything dirty before requestRebind schedules the pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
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
