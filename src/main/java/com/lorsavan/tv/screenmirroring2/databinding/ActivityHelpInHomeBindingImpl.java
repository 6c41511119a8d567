/*
 * Concrete binding for activity_help_in_home. mapBindings collects the inflated views into an
 * array indexed by sViewsWithIds, the constructor hands them to the superclass, and the binding
 * then marks itself dirty and asks for a rebind. executeBindings writes to no view; it only clears
 * the dirty flags, and setViewModel stores the model without scheduling anything. mDirtyFlags is
 * the state these methods share: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings resets it, each under the instance's own lock.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.help.HelpInHomeViewModel;

public class ActivityHelpInHomeBindingImpl extends ActivityHelpInHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root RelativeLayout,
        // which is found through its tag, so slots 0 to 16 make 17 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_option, 3);
        sViewsWithIds.put(R.id.tv_cast_option, 4);
        sViewsWithIds.put(R.id.tv_mirror_option, 5);
        sViewsWithIds.put(R.id.tv_web_option, 6);
        sViewsWithIds.put(R.id.view_pager2, 7);
        sViewsWithIds.put(R.id.view_center, 8);
        sViewsWithIds.put(R.id.rl_circle, 9);
        sViewsWithIds.put(R.id.iv_back_help, 10);
        sViewsWithIds.put(R.id.ll_circle, 11);
        sViewsWithIds.put(R.id.view_1, 12);
        sViewsWithIds.put(R.id.view_2, 13);
        sViewsWithIds.put(R.id.view_3, 14);
        sViewsWithIds.put(R.id.view_4, 15);
        sViewsWithIds.put(R.id.iv_next_help, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHelpInHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-element array, placing each view at the index that
        // sIncludes and sViewsWithIds give it; for example, R.id.view_pager2 lands at bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHelpInHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched. The slots are taken out
        // of order to match the superclass parameter order, so bindings[2] becomes ivBack and
        // bindings[7] becomes viewPager2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (View) bindings[8]
            , (ViewPager2) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that was read during mapping. setRootTag then stores this binding
        // on root, so later lookups from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bits are dropped. Any nonzero
                // value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later pass that calls executeBindings, rather than running it now.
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
        // Only variable id 2 is recognised. Any other id returns false, telling the caller the
        // variable does not belong to this layout, and a value of the wrong type throws
        // ClassCastException from the cast.
        if (2 == variableId) {
            setViewModel((HelpInHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelpInHomeViewModel ViewModel) {
        // Only stores the model, with no notify or requestRebind, since executeBindings reads
        // nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to copy into views, a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
