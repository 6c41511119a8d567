/*
 * Fills the repo row's TextViews from a RepoModel. setModel, or setVariable with id 1, stores the
 * model, ORs bit 0 into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the flags under the lock, reads full name, name, position and id from the model, and writes them
 * into the four TextViews. Bit 1 marks a full invalidation, and both bits pass the 0x3 mask that
 * gates the work. sViewsWithIds is null, so no view is looked up through an id table.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewRepoListItemBindingImpl extends ViewRepoListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRepoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout at index 0 plus the four TextViews at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewRepoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides the fields: bindings[3] becomes tvForks, 2 becomes tvRepoDescription,
        // 1 becomes tvRepoName and 4 becomes tvStars.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForks.setTag(null);
        this.tvRepoDescription.setTag(null);
        this.tvRepoName.setTag(null);
        this.tvStars.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full refresh. executeBindings treats it like a model change
                // because both bits fall inside the 0x3 mask.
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
        // 1 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing. A value that is not a RepoModel throws ClassCastException at
        // the cast.
        if (1 == variableId) {
            setModel((com.lorsavan.tv.screenmirroring2.data.model.RepoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorsavan.tv.screenmirroring2.data.model.RepoModel Model) {
        // The field is written before the flag is set. executeBindings reads mModel only after
        // taking the flags, so it sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told about the change before the rebind is scheduled.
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
            // Reading and clearing in one locked step means a setModel that runs during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPosition = 0;
        java.lang.String modelFullName = null;
        java.lang.String modelName = null;
        java.lang.String modelNamePositionTo_String = null;
        int modelId = 0;
        // The model is read once into a local, so all four texts come from the same object even if
        // setModel runs mid-pass.
        com.lorsavan.tv.screenmirroring2.data.model.RepoModel model = mModel;
        java.lang.String modelIdTo_String = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the names stay null and both ints stay 0.
                if (model != null) {
                    // read model.full_name
                    modelFullName = model.getFull_name();
                    // read model.name
                    modelName = model.getName();
                    // read model.position
                    modelPosition = model.getPosition();
                    // read model.id
                    modelId = model.getId();
                }

                // read (model.position)+("")
                modelNamePositionTo_String = (modelPosition) + ("");
                // read (model.id)+("")
                modelIdTo_String = (modelId) + ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvForks receives the id and tvStars the position. For example, id 42, position 3 and
            // name "a" show "42", "3" and "a". A null model shows "0" in both numeric views and
            // null text in the two name views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForks, modelIdTo_String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepoDescription, modelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepoName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStars, modelNamePositionTo_String);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
