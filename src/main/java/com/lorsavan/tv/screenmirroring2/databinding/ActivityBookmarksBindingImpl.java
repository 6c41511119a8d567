/*
 * Fills the seven binding slots of activity_bookmarks and tracks pending rebinds for this binding
 * and its included toolbar. After the slots are mapped, the tags on the banner and root are
 * cleared, the toolbar becomes a contained binding, and everything is marked dirty. A toolbar
 * change sets a dirty bit, and executeBindings clears the bits and runs the toolbar's bindings.
 * Invalidation and the lifecycle owner are forwarded to the toolbar too.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Binding for activity_bookmarks: the bookmark list, its empty view, the toolbar include and the banner.
 */
public class ActivityBookmarksBindingImpl extends ActivityBookmarksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the banner, 2 the shimmer, 3 the toolbar include, 4 the
        // list, 5 the empty view, and 6 the progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root includes layout_toolbar_main into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 2);
        sViewsWithIds.put(R.id.rcl_bookmarks, 4);
        sViewsWithIds.put(R.id.linear_no_bookmark, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBookmarksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array in one pass over the tree, and the private
        // constructor reads it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBookmarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the slot maps above, such as the list at 4 and the progress
        // bar at 6; a mismatch casts the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) bindings[3]
            );
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one.
        setContainedBinding(this.toolbarBookmarks);
        setRootTag(root);
        // Runs last, so the first bind happens only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, then invalidates the toolbar on its own before scheduling a
                // rebind.
                mDirtyFlags = 0x2L;
        }
        toolbarBookmarks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while this object has a dirty bit or the toolbar still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBookmarks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBookmarks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id returns false.
                return onChangeToolbarBookmarks((com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBookmarks(LayoutToolbarMainBinding toolbarBookmarks, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 of the toolbar sets bit 0x1; any other field id reports no
                        // change.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the toolbar runs, so a change made during its bind
            // sets a new bit.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so only the toolbar's bindings run.
        executeBindingsOn(toolbarBookmarks);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBookmarks
        flag 1 (0x2L): null
    flag mapping end*/
}
