/*
 * Binds a folder-playlist model to a playlist row and writes only the playlist name into its text
 * view. The constructor fills four slots, clears the tags of the root and the name text, and calls
 * invalidateAll. setModel ORs in bit 0x1 and invalidateAll sets bit 0x2, and each then requests a
 * rebind. executeBindings copies and clears the bits under the lock and sets the text when either
 * bit is present.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class ItemPlaylistBindingImpl extends ItemPlaylistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both images are found by id at slots 2 and 3. The root (0) and the name text (1) are reached
     * through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_playlist, 2);
        sViewsWithIds.put(R.id.img_menu, 3);
    }

    public ItemPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the two views mapped by tag, once they are held in fields.
        this.rlItemPlaylist.setTag(null);
        this.tvPlaylistName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any earlier bits. This costs nothing, because bit 0x2
                // alone already makes the 0x3 mask match.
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
            // The cast runs before setModel, so an object of another type under id 1 throws
            // instead of being stored.
            setModel((com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before the rebind request so the scheduled pass sees it. A pending
            // 0x2 is kept alongside it.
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
            // Taking and clearing the bits in one locked step means a concurrent setModel either
            // lands in this pass or sets a new bit for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel model = mModel;
        // model.namePlaylist
        java.lang.String modelNamePlaylist = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.namePlaylist
                    modelNamePlaylist = model.getNamePlaylist();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the name null and clears the text. For example, after
            // setModel(null) the flags are 0x1, the mask matches, and setText receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaylistName, modelNamePlaylist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
