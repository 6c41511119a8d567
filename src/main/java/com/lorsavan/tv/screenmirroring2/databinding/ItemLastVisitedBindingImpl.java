/*
 * Binds a web-history model to the last-visited item and writes the model's name and link into two
 * text views. The constructor maps four views, clears the tags of the three it reached by tag, and
 * calls invalidateAll so that a first pass is scheduled. setModel sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings copies and clears the bits under the lock, reads both strings from
 * the model once, and sets both texts together whenever either bit is present.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class ItemLastVisitedBindingImpl extends ItemLastVisitedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image sits here, at slot 3 of four. The root (0), the name text (1) and the link
     * text (2) are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_folder, 3);
    }

    public ItemLastVisitedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLastVisitedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // These three views are the ones mapped by tag, so their tags are cleared once they are
        // held in fields.
        this.rlItem.setTag(null);
        this.tvFolderName.setTag(null);
        this.tvQuantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit is kept apart from the model bit 0x1, so a pending full invalidate and
                // a model change can both be recorded at once.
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
            setModel((com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending 0x2 from invalidateAll
            // survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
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
            // Clearing here means hasPendingBindings reports false from now until the next
            // setModel or invalidateAll.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel model = mModel;
        // model.name
        java.lang.String modelName = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.link
        java.lang.String modelLink = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    modelName = model.getName();
                    modelLink = model.getLink();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are always written together. For example, after setModel(m) the flags are
            // 0x1, the mask matches, and both the name and the link are refreshed even if only one
            // of them differs.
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
