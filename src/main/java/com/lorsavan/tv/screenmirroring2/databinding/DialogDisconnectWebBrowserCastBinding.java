/*
 * Binds the two TextViews of the dialog_disconnect_web_browser_cast layout to typed fields. Each
 * inflate overload and bind passes R.layout.dialog_disconnect_web_browser_cast to a
 * ViewDataBinding helper. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogDisconnectWebBrowserCastBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDisconnect;

    /**
     * tvCancel and tvDisconnect share a type, so they are matched to views only by argument order.
     */
    protected DialogDisconnectWebBrowserCastBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvCancel, TextView tvDisconnect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDisconnect = tvDisconnect;
    }

    @NonNull
    public static DialogDisconnectWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDisconnectWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. Otherwise a non-null root only shapes
        // the layout parameters.
        return ViewDataBinding.<DialogDisconnectWebBrowserCastBinding>inflateInternal(inflater, R.layout.dialog_disconnect_web_browser_cast, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDisconnectWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDisconnectWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false returns an unattached view that the caller must place.
        return ViewDataBinding.<DialogDisconnectWebBrowserCastBinding>inflateInternal(inflater, R.layout.dialog_disconnect_web_browser_cast, null, false, component);
    }

    public static DialogDisconnectWebBrowserCastBinding bind(@NonNull View view) {
        // Uses the default component, as the matching inflate overload does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDisconnectWebBrowserCastBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of a dialog_disconnect_web_browser_cast layout for the cast to
        // this type to hold.
        return (DialogDisconnectWebBrowserCastBinding)bind(component, view, R.layout.dialog_disconnect_web_browser_cast);
    }
}
