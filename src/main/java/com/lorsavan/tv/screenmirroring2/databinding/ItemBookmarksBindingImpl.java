/*
 * Binds a BookmarksModel into item_bookmarks, writing its name to tvFolderName and its link to
 * tvQuantity. The root and both TextViews are found through layout tags, and the two ImageViews by
 * id. setModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings swaps the bits out
 * under the lock and reads the model once. If either bit was set, it reads both strings together
 * and writes both texts.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Shows the BookmarksModel's name in tvFolderName and its link in tvQuantity.
 */
public class ItemBookmarksBindingImpl extends ItemBookmarksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the tagged root and the two texts, so the images take 3 and 4, and
        // mapBindings is sized 5.
        sViewsWithIds.put(R.id.img_folder, 3);
        sViewsWithIds.put(R.id.img_menu, 4);
    }

    public ItemBookmarksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBookmarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: the images from slots 3 and 4, the root from
        // 0, and the texts from 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the three tagged views; the image views had none.
        this.tvFolderName.setTag(null);
        this.tvQuantity.setTag(null);
        this.rlItem.setTag(null);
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
        // Id 1 is the model, the same id setModel notifies. Any other id returns false, and an
        // object that is not a BookmarksModel throws ClassCastException.
        if (1 == variableId) {
            setModel((com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model is stored before the flag so the next pass sees it. The OR lets a pending
            // 0x2 survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields exist, so every id falls to default and reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both texts come from the same model even if setModel runs
        // during the pass.
        com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelLink = null;

        // For example, invalidateAll alone gives 0x2, and 0x2 & 0x3 = 2, so both strings are read
        // and both texts set. A null model sets both texts from null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    modelName = model.getName();
                    modelLink = model.getLink();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, modelLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
