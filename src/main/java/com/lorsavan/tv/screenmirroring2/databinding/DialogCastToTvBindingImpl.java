/*
 * Implements DialogCastToTvBinding by walking the inflated tree once. It collects the views into
 * an array indexed by the slot numbers in sViewsWithIds, then passes those slots to the superclass
 * constructor. The layout declares no variables or observed fields. So the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one bit and never changes
 * a view.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class DialogCastToTvBindingImpl extends DialogCastToTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_help, 1);
        sViewsWithIds.put(R.id.iv_reload, 2);
        sViewsWithIds.put(R.id.relay_status_wifi, 3);
        sViewsWithIds.put(R.id.iv_wifi_on_off, 4);
        sViewsWithIds.put(R.id.tv_status_wifi, 5);
        sViewsWithIds.put(R.id.tv_status_connect, 6);
        sViewsWithIds.put(R.id.vp_cast, 7);
        sViewsWithIds.put(R.id.linear_dots, 8);
        sViewsWithIds.put(R.id.relay_help, 9);
        sViewsWithIds.put(R.id.iv_search_emty, 10);
        sViewsWithIds.put(R.id.tv_search_for_device, 11);
        sViewsWithIds.put(R.id.list_view_tv, 12);
        sViewsWithIds.put(R.id.linear_web_browser_cast, 13);
        sViewsWithIds.put(R.id.linear_list_device, 14);
        sViewsWithIds.put(R.id.linear_web, 15);
        sViewsWithIds.put(R.id.tv_feedback, 16);
        sViewsWithIds.put(R.id.tv_cancel, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogCastToTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root in slot 0 plus the 17 numbered slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogCastToTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that id above. For example, bindings[17] is the
        // R.id.tv_cancel view and goes to the tvCancel parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ListView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Drops the tag that mapBindings read from the root, so it does not stay on the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because with no variables there is no other bit to set.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks the base class to run executeBindings later rather than
        // at once.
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
        // Stores nothing and reports true for every variable id, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count is 0, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which ends the pending state; there are no expressions to
            // apply to the views.
            mDirtyFlags = 0;
        }
    }
}
