/*
 * Holds typed references to the three TextViews of the dialog_disconnect_tv layout. The inflate
 * overloads and bind all reach ViewDataBinding helpers with R.layout.dialog_disconnect_tv. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogDisconnectTvBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDisconnect;
    @NonNull
    public final TextView tvTitle;

    /**
     * The three TextView parameters are told apart only by position, so a subclass passing
     * tvCancel, tvDisconnect and tvTitle out of order would still compile.
     */
    protected DialogDisconnectTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvDisconnect, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDisconnect = tvDisconnect;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogDisconnectTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDisconnectTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the tree joins root; if false, root, when given, only provides
        // layout parameters.
        return ViewDataBinding.<DialogDisconnectTvBinding>inflateInternal(inflater, R.layout.dialog_disconnect_tv, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDisconnectTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDisconnectTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no root, so the result has no parent until the caller adds it.
        return ViewDataBinding.<DialogDisconnectTvBinding>inflateInternal(inflater, R.layout.dialog_disconnect_tv, null, false, component);
    }

    public static DialogDisconnectTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDisconnectTvBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a dialog_disconnect_tv layout.
        return (DialogDisconnectTvBinding)bind(component, view, R.layout.dialog_disconnect_tv);
    }
}
