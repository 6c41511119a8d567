/*
 * Exposes the three TextViews of the dialog_cast_video_audio layout as typed fields. The inflate
 * and bind overloads forward to ViewDataBinding helpers keyed by R.layout.dialog_cast_video_audio,
 * and the shorter forms supply DataBindingUtil.getDefaultComponent(). The returned instance is a
 * subclass that passes the found views through the protected constructor.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogCastVideoAudioBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDisconnect;
    @NonNull
    public final TextView tvLoading;

    /**
     * All three parameters are TextViews, so only argument order ties tvCancel, tvDisconnect and
     * tvLoading to the right views.
     */
    protected DialogCastVideoAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvDisconnect, TextView tvLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDisconnect = tvDisconnect;
        this.tvLoading = tvLoading;
    }

    @NonNull
    public static DialogCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root. With false, a non-null root only lends its
        // layout parameters.
        return ViewDataBinding.<DialogCastVideoAudioBinding>inflateInternal(inflater, R.layout.dialog_cast_video_audio, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false leaves the returned view without a parent, for the caller to
        // attach.
        return ViewDataBinding.<DialogCastVideoAudioBinding>inflateInternal(inflater, R.layout.dialog_cast_video_audio, null, false, component);
    }

    public static DialogCastVideoAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCastVideoAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a dialog_cast_video_audio layout, because the result is cast to
        // this type.
        return (DialogCastVideoAudioBinding)bind(component, view, R.layout.dialog_cast_video_audio);
    }
}
