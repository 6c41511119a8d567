/*
 * Gives typed access to the three TextViews of the dialog_exit_browser layout. The inflate
 * overloads and bind forward to ViewDataBinding helpers keyed by R.layout.dialog_exit_browser. The
 * forms without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class DialogExitBrowserBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvTitleRemove;

    /**
     * tvCancel, tvExit and tvTitleRemove are all TextViews, so they are paired with views only by
     * position.
     */
    protected DialogExitBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvExit, TextView tvTitleRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvExit = tvExit;
        this.tvTitleRemove = tvTitleRemove;
    }

    @NonNull
    public static DialogExitBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. With false, a non-null root only lends
        // layout parameters.
        return ViewDataBinding.<DialogExitBrowserBinding>inflateInternal(inflater, R.layout.dialog_exit_browser, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExitBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a root, leaving a detached view for the caller to place.
        return ViewDataBinding.<DialogExitBrowserBinding>inflateInternal(inflater, R.layout.dialog_exit_browser, null, false, component);
    }

    public static DialogExitBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExitBrowserBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a dialog_exit_browser layout for the cast to this type to hold.
        return (DialogExitBrowserBinding)bind(component, view, R.layout.dialog_exit_browser);
    }
}
