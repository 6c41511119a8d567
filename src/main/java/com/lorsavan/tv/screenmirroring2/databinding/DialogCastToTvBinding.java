/*
 * Gives callers typed fields for the seventeen id-bearing views of the dialog_cast_to_tv layout,
 * so they need no view lookups. Every inflate and bind overload ends in a ViewDataBinding helper
 * keyed by R.layout.dialog_cast_to_tv. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). DialogCastToTvBindingImpl fills in this abstract class:
 * it finds the views and hands them to the protected constructor in a fixed order.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogCastToTvBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView ivReload;
    @NonNull
    public final ImageView ivSearchEmty;
    @NonNull
    public final ImageView ivWifiOnOff;
    @NonNull
    public final LinearLayout linearDots;
    @NonNull
    public final LinearLayout linearListDevice;
    @NonNull
    public final LinearLayout linearWeb;
    @NonNull
    public final LinearLayout linearWebBrowserCast;
    @NonNull
    public final ListView listViewTv;
    @NonNull
    public final RelativeLayout relayHelp;
    @NonNull
    public final RelativeLayout relayStatusWifi;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvSearchForDevice;
    @NonNull
    public final TextView tvStatusConnect;
    @NonNull
    public final TextView tvStatusWifi;
    @NonNull
    public final ViewPager vpCast;

    /**
     * Parameters are matched only by position, and many share a type: four ImageViews and five
     * TextViews. Swapping two of the same type would still compile but would wire fields to the
     * wrong views. _localFieldCount sizes the base class's table of observed fields;
     * DialogCastToTvBindingImpl passes 0.
     */
    protected DialogCastToTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHelp, ImageView ivReload, ImageView ivSearchEmty, ImageView ivWifiOnOff,
            LinearLayout linearDots, LinearLayout linearListDevice, LinearLayout linearWeb,
            LinearLayout linearWebBrowserCast, ListView listViewTv, RelativeLayout relayHelp,
            RelativeLayout relayStatusWifi, TextView tvCancel, TextView tvFeedback,
            TextView tvSearchForDevice, TextView tvStatusConnect, TextView tvStatusWifi,
            ViewPager vpCast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHelp = ivHelp;
        this.ivReload = ivReload;
        this.ivSearchEmty = ivSearchEmty;
        this.ivWifiOnOff = ivWifiOnOff;
        this.linearDots = linearDots;
        this.linearListDevice = linearListDevice;
        this.linearWeb = linearWeb;
        this.linearWebBrowserCast = linearWebBrowserCast;
        this.listViewTv = listViewTv;
        this.relayHelp = relayHelp;
        this.relayStatusWifi = relayStatusWifi;
        this.tvCancel = tvCancel;
        this.tvFeedback = tvFeedback;
        this.tvSearchForDevice = tvSearchForDevice;
        this.tvStatusConnect = tvStatusConnect;
        this.tvStatusWifi = tvStatusWifi;
        this.vpCast = vpCast;
    }

    @NonNull
    public static DialogCastToTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCastToTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, a non-null root
        // only supplies layout parameters for the new root view.
        return ViewDataBinding.<DialogCastToTvBinding>inflateInternal(inflater, R.layout.dialog_cast_to_tv, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCastToTvBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, but for a tree that gets no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCastToTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false returns a detached view with no parent layout parameters, so the
        // caller must attach it itself.
        return ViewDataBinding.<DialogCastToTvBinding>inflateInternal(inflater, R.layout.dialog_cast_to_tv, null, false, component);
    }

    public static DialogCastToTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCastToTvBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for R.layout.dialog_cast_to_tv is of this type, so
        // view must be that layout's root.
        return (DialogCastToTvBinding)bind(component, view, R.layout.dialog_cast_to_tv);
    }
}
