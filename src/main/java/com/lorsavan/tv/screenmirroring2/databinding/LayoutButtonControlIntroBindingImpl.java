/*
 * Connects the intro button layout, whose root is a RelativeLayout, to the fields of
 * LayoutButtonControlIntroBinding. mapBindings fills an eight-slot array holding the root plus
 * seven id views, placed according to the static id table. The private constructor casts the slots
 * into the parent's fields. The dirty flag records whether a rebind pass is still owed, even
 * though nothing is bound from data.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class LayoutButtonControlIntroBindingImpl extends LayoutButtonControlIntroBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the id views take slots 1 through 7.
        sViewsWithIds.put(R.id.linear_button_step1, 1);
        sViewsWithIds.put(R.id.relative_button_step2, 2);
        sViewsWithIds.put(R.id.linear_next_intro2, 3);
        sViewsWithIds.put(R.id.linear_back_intro2, 4);
        sViewsWithIds.put(R.id.relative_button_step3, 5);
        sViewsWithIds.put(R.id.linear_start_intro3, 6);
        sViewsWithIds.put(R.id.linear_back_intro3, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutButtonControlIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutButtonControlIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor. For example, linearBackIntro2 receives
        // bindings[4] (R.id.linear_back_intro2), and relativeButtonStep3 receives bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag, so the root ends up tagged with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and 0x1 is the single flag this
                // layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are zero observed fields, so no id matches and the
        // method reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings return false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
