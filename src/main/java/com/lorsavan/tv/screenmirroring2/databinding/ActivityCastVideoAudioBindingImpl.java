/*
 * Implements the activity_cast_video_audio binding. It maps the inflated views into a 13-entry
 * array, passes them to the base constructor, and relays lifecycle, invalidation and rebind
 * requests to its four nested bindings. mDirtyFlags starts with every bit set, is guarded by
 * synchronized(this), and holds one bit per nested binding plus a refresh bit set by
 * invalidateAll. executeBindings clears those bits before running the nested bindings. With no
 * expressions of its own, a rebind here only runs the nested bindings' pending work, in the order
 * linearHeader, controlCast1, controlCast, controlCast2.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public class ActivityCastVideoAudioBindingImpl extends ActivityCastVideoAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 13 slots, for indexes 0 to 12. The root at index 0 includes the toolbar at 4,
        // while the LinearLayout at index 1 includes three control layouts at 5, 6 and 7, so the
        // controls sit inside that LinearLayout rather than directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar_main});
        sIncludes.setIncludes(1, 
            new String[] {"custom_controller_cast_video_audio", "layout_control_cast_video_audio", "layout_control_cast_video_audio2"},
            new int[] {5, 6, 7},
            new int[] {R.layout.custom_controller_cast_video_audio, R.layout.layout_control_cast_video_audio, R.layout.layout_control_cast_video_audio2});
        // Ids map to indexes 3 and 8 to 12. Indexes 0, 1 and 2 are found by tag, and 4 to 7 come
        // from sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_native_main, 3);
        sViewsWithIds.put(R.id.player_view, 8);
        sViewsWithIds.put(R.id.ll_seek, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.sBar, 11);
        sViewsWithIds.put(R.id.rl_ads, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCastVideoAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-entry array from sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCastVideoAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives one slot per nested binding, matching the four cases in
        // onFieldChange. Each cast must match sIncludes: for example, index 5 holds the
        // custom_controller_cast_video_audio binding and is passed as controlCast1.
        super(bindingComponent, root, 4
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutControlCastVideoAudioBinding) bindings[6]
            , (com.lorsavan.tv.screenmirroring2.databinding.CustomControllerCastVideoAudioBinding) bindings[5]
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutControlCastVideoAudio2Binding) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.SeekBar) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Links each nested binding to this one, so that its rebinding is scheduled through this
        // binding.
        setContainedBinding(this.controlCast);
        setContainedBinding(this.controlCast1);
        setContainedBinding(this.controlCast2);
        // Clears the tag that was used to find frAds during mapping; the root and mboundView1 are
        // reset the same way below.
        this.frAds.setTag(null);
        setContainedBinding(this.linearHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept as the parent of the three included control layouts; nothing else in this class
        // reads it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding in the root's tag, so that bind() and DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        // Runs last, because invalidateAll uses all four nested bindings and they must be assigned
        // first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (bit 5) lies above the four change bits 0x1 to 0x8, so it marks the binding
                // pending without naming a nested binding. It replaces any earlier bits, including
                // the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        linearHeader.invalidateAll();
        controlCast1.invalidateAll();
        controlCast.invalidateAll();
        controlCast2.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock, then asks the four nested bindings in turn and
            // stops at the first one that reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (linearHeader.hasPendingBindings()) {
            return true;
        }
        if (controlCast1.hasPendingBindings()) {
            return true;
        }
        if (controlCast.hasPendingBindings()) {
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
            setViewModel((com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner means all four nested bindings observe with the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        linearHeader.setLifecycleOwner(lifecycleOwner);
        controlCast1.setLifecycleOwner(lifecycleOwner);
        controlCast.setLifecycleOwner(lifecycleOwner);
        controlCast2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids do not follow field order: 0 is controlCast1, 1 is controlCast2, 2 is
        // controlCast and 3 is linearHeader, giving bits 0x1, 0x2, 0x4 and 0x8. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeControlCast1((com.lorsavan.tv.screenmirroring2.databinding.CustomControllerCastVideoAudioBinding) object, fieldId);
            case 1 :
                return onChangeControlCast2((com.lorsavan.tv.screenmirroring2.databinding.LayoutControlCastVideoAudio2Binding) object, fieldId);
            case 2 :
                return onChangeControlCast((com.lorsavan.tv.screenmirroring2.databinding.LayoutControlCastVideoAudioBinding) object, fieldId);
            case 3 :
                return onChangeLinearHeader((com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControlCast1(com.lorsavan.tv.screenmirroring2.databinding.CustomControllerCastVideoAudioBinding ControlCast1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets a bit: for example, with 0x8 already set, a change
                        // here gives 0x9. Other field ids are ignored and return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlCast2(com.lorsavan.tv.screenmirroring2.databinding.LayoutControlCastVideoAudio2Binding ControlCast2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlCast(com.lorsavan.tv.screenmirroring2.databinding.LayoutControlCastVideoAudioBinding ControlCast, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // For example, after changes from controlCast1 and controlCast the flags
                        // read 0x1 | 0x4 = 0x5.
                        mDirtyFlags |= 0x4L;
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
                        mDirtyFlags |= 0x8L;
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
            // that run leaves a bit set for the next pass.
            mDirtyFlags = 0;
        }
        // The nested bindings run in a fixed order, toolbar first, which differs from the order of
        // the flag bits.
        executeBindingsOn(linearHeader);
        executeBindingsOn(controlCast1);
        executeBindingsOn(controlCast);
        executeBindingsOn(controlCast2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlCast1
        flag 1 (0x2L): controlCast2
        flag 2 (0x4L): controlCast
        flag 3 (0x8L): linearHeader
    flag mapping end*/
}
