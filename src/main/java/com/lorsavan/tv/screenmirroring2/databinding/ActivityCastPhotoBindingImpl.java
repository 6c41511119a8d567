/*
 * Implements the activity_cast_photo binding. It maps the inflated views into a fixed index array,
 * hands them to the base constructor, and relays lifecycle, invalidation and rebind requests to
 * its two nested bindings. Its state lives in mDirtyFlags, which starts with every bit set and is
 * guarded by synchronized(this). Change callbacks set one bit per nested binding, invalidateAll
 * sets a separate refresh bit, and executeBindings clears all bits before running the nested
 * bindings' pending work. It binds no expressions of its own, so a rebind here only runs the
 * nested bindings.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class ActivityCastPhotoBindingImpl extends ActivityCastPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 17 slots, one for each index 0 to 16 used below. Slot 0, the root, includes the
        // toolbar at index 3 and the control layout at index 4; the nested bindings land at those
        // indexes of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main", "layout_control_cast_video_audio2"},
            new int[] {3, 4},
            new int[] {R.layout.layout_toolbar_main, R.layout.layout_control_cast_video_audio2});
        // Maps view ids to indexes in the bindings array. Indexes 0 and 1 (the root and frAds)
        // have no entry and are found by tag, while 3 and 4 come from sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_native_main, 2);
        sViewsWithIds.put(R.id.rl_iv_photo, 5);
        sViewsWithIds.put(R.id.iv_photo_show, 6);
        sViewsWithIds.put(R.id.rv_photo, 7);
        sViewsWithIds.put(R.id.linear_control, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.linear_rotate, 10);
        sViewsWithIds.put(R.id.linear_back_photo, 11);
        sViewsWithIds.put(R.id.linear_play_or_pause_photo, 12);
        sViewsWithIds.put(R.id.iv_play_or_pause_photo, 13);
        sViewsWithIds.put(R.id.linear_next_cast_video_audio, 14);
        sViewsWithIds.put(R.id.linear_next_photo, 15);
        sViewsWithIds.put(R.id.linear_stop, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCastPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 17-entry array using sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCastPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, which matches the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutControlCastVideoAudio2Binding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Links the nested binding to this one, so that its rebinding is scheduled through this
        // binding.
        setContainedBinding(this.controlCast2);
        // Clears the tag that was used to locate frAds during mapping; the root view's tag is
        // reset the same way below.
        this.frAds.setTag(null);
        setContainedBinding(this.linearHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag, so that bind() and DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll uses linearHeader and
        // controlCast2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the two change bits 0x1 and 0x2, so it marks the binding
                // pending without naming either nested binding. It replaces any earlier bits
                // rather than ORing with them, including the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        linearHeader.invalidateAll();
        controlCast2.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock, then asks the nested bindings in turn and stops
            // at the first one that reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (linearHeader.hasPendingBindings()) {
            return true;
        }
        if (controlCast2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and changes nothing. A non-null object
        // of the wrong type passed with id 2 throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.lorsavan.tv.screenmirroring2.ui.cast_photo.CastPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorsavan.tv.screenmirroring2.ui.cast_photo.CastPhotoViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner means the nested bindings observe with the same lifecycle owner as
        // this binding.
        linearHeader.setLifecycleOwner(lifecycleOwner);
        controlCast2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is controlCast2 and 1 is linearHeader, matching flag bits 0x1 and 0x2;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeControlCast2((com.lorsavan.tv.screenmirroring2.databinding.LayoutControlCastVideoAudio2Binding) object, fieldId);
            case 1 :
                return onChangeLinearHeader((com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControlCast2(com.lorsavan.tv.screenmirroring2.databinding.LayoutControlCastVideoAudio2Binding ControlCast2, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty: for example, flags of 0 become 0x1, and
            // hasPendingBindings then returns true. Any other field id returns false and leaves
            // the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLinearHeader(com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding LinearHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: with 0x1 already set, this makes the flags 0x3, so both nested
                        // bindings are marked.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change that arrives during
            // that run sets a bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(linearHeader);
        executeBindingsOn(controlCast2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlCast2
        flag 1 (0x2L): linearHeader
    flag mapping end*/
}
