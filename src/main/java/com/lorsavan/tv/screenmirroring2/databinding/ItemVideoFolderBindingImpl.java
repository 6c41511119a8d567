/*
 * Binds a video folder row to a FolderModel through a two-bit dirty mask. setModel stores the
 * model, sets bit 0x1, notifies listeners of property 1 and requests a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings snapshots and clears the flags under the lock. If either bit
 * was set, it reads getFolderName() from the stored model and writes it into tvFolderName through
 * TextViewBindingAdapter.setText.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class ItemVideoFolderBindingImpl extends ItemVideoFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists views referenced by id; tvFolderName, which has an expression, is placed by
        // mapBindings in slot 1 from its tag, and the root takes slot 0.
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.img_folder, 3);
        sViewsWithIds.put(R.id.tv_quantity, 4);
    }

    public ItemVideoFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root and tvFolderName had tags for mapBindings; clearing them leaves the views' tags
        // free.
        this.rlItem.setTag(null);
        this.tvFolderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setModel((com.lorsavan.tv.screenmirroring2.data.model.FolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorsavan.tv.screenmirroring2.data.model.FolderModel Model) {
        // Without the 0x1 bit and requestRebind, a new model would not reach tvFolderName until
        // some other invalidation.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id accepted by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.lorsavan.tv.screenmirroring2.data.model.FolderModel model = mModel;
        // model.folderName
        java.lang.String modelFolderName = null;

        // 0x3 covers both bits: after construction the flags are 0x2, and after setModel they gain
        // 0x1, so either case rereads the name; a null model leaves modelFolderName null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.folderName
                    modelFolderName = model.getFolderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for the same mask, so with a null model the text view receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderName, modelFolderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
