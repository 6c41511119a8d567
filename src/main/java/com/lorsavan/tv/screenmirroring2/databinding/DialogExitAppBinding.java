/*
 * Holds typed fields for four views of the dialog_exit_app layout: a FrameLayout, a RelativeLayout
 * and two TextViews. Every inflate overload and bind ends in a ViewDataBinding helper with
 * R.layout.dialog_exit_app. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogExitAppBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frAds;
    @NonNull
    public final RelativeLayout shimmerNativeExit;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvExit;

    /**
     * The FrameLayout and RelativeLayout types differ, so mixing up frAds and shimmerNativeExit
     * fails to compile. tvCancel and tvExit share a type and depend on argument order alone.
     */
    protected DialogExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frAds, RelativeLayout shimmerNativeExit, TextView tvCancel, TextView tvExit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frAds = frAds;
        this.shimmerNativeExit = shimmerNativeExit;
        this.tvCancel = tvCancel;
        this.tvExit = tvExit;
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root. Otherwise a non-null root only determines the
        // layout parameters.
        return ViewDataBinding.<DialogExitAppBinding>inflateInternal(inflater, R.layout.dialog_exit_app, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result has no parent because no root is given, so the caller must attach it.
        return ViewDataBinding.<DialogExitAppBinding>inflateInternal(inflater, R.layout.dialog_exit_app, null, false, component);
    }

    public static DialogExitAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExitAppBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting is valid only when view is the root of a dialog_exit_app layout.
        return (DialogExitAppBinding)bind(component, view, R.layout.dialog_exit_app);
    }
}
