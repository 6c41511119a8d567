/*
 * Concrete binding for dialog_permission_home. The public constructor calls mapBindings once to
 * gather thirteen views into an array. The private constructor passes twelve of them to
 * DialogPermissionHomeBinding and keeps the root RelativeLayout. With no variables or observed
 * fields, the dirty flag only records that a rebind is pending, and executeBindings clears it.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsavan.tv.screenmirroring2.R;

public class DialogPermissionHomeBindingImpl extends DialogPermissionHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the id-based slots 2 through 12. Slot 0 is the root, and slot 1, the frAds frame,
        // is absent, so mapBindings finds that frame through its binding tag instead of an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_native_search, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll_option, 4);
        sViewsWithIds.put(R.id.rl_storage_option, 5);
        sViewsWithIds.put(R.id.tv_storage_option, 6);
        sViewsWithIds.put(R.id.rl_notifi_option, 7);
        sViewsWithIds.put(R.id.tv_notifi_option, 8);
        sViewsWithIds.put(R.id.tv_content_per, 9);
        sViewsWithIds.put(R.id.rl_allow, 10);
        sViewsWithIds.put(R.id.iv_tick_per, 11);
        sViewsWithIds.put(R.id.rl_native, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogPermissionHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the array length, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogPermissionHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order. For example, frAds is
        // slot 1, ivClose slot 3 and ivTickPer slot 11, so each index must stay in step with the
        // id map.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the frame's binding tag once it has been mapped, just as the root's tag is
        // cleared next.
        this.frAds.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can return
        // it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without writing to any view, leaving hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
