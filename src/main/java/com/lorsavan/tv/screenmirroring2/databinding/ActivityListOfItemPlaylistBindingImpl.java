/*
 * Concrete binding for the playlist item list screen. mapBindings fills seven slots: the root in
 * 0, banner in 1, the toolbar include in 2, and rv_item_playlist, linear_no_item_playlist,
 * ll_banner and shimmer in 3 to 6. The private constructor passes those slots to the parent in its
 * own order. One variable, a ListOfItemPlaylistViewModel under id 2, is accepted through
 * setVariable. Dirty bits track the header (0x1) and full invalidation (0x4). executeBindings
 * clears them and runs the toolbar binding, which also receives every invalidation and lifecycle
 * owner.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * The private constructor builds the slot array; after that, all work goes through invalidateAll,
 * onFieldChange and executeBindings.
 */
public class ActivityListOfItemPlaylistBindingImpl extends ActivityListOfItemPlaylistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots; the layout_toolbar_main include under the root (index 0) fills
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_main});
        // These four views are found by id. banner, in slot 1, is absent here and is found by its
        // data binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_item_playlist, 3);
        sViewsWithIds.put(R.id.linear_no_item_playlist, 4);
        sViewsWithIds.put(R.id.ll_banner, 5);
        sViewsWithIds.put(R.id.shimmer, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityListOfItemPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover every index used in the static block, from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityListOfItemPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is banner 1, header 2, then 4, 5, 3 and 6, matching the parent's parameters
        // rather than slot order. One observed field is reserved for the header.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and banner tags were only needed for mapping and are cleared here. setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        this.banner.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        // The flags start at all ones, and this replaces them with 0x4.
        invalidateAll();
    }

    /**
     * Flag 0x4 is the full-invalidation bit here, because 0x1 and 0x2 belong to the header and the
     * view model. Assigning 0x4 discards them, and the header is invalidated directly next.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * The result is true while this binding's flags are nonzero or the toolbar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 2 is accepted, and it is cast to ListOfItemPlaylistViewModel, so any other type
     * stored under that id throws ClassCastException. Every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only keeps the reference. It sets no dirty bit and requests no rebind, and
     * executeBindings does not read mViewModel.
     */
    public void setViewModel(@Nullable com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlaylistViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The owner is passed to the toolbar binding as well, so any LiveData the include observes
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the header, is handled; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, data binding's "all properties" id, ORs in 0x1; for example, 0x4 becomes 0x5.
     * Other field ids return false.
     */
    private boolean onChangeHeader(com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The lock covers only the zeroing of the flags, and the toolbar binding runs outside it. No
     * view of this layout has an expression here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
