/*
 * Exposes the device-search screen's seven views as final fields bound to
 * R.layout.activity_search_devices. Both inflate paths end in ViewDataBinding.inflateInternal and
 * both bind paths end in ViewDataBinding.bind, keyed by that layout id. Through that id the mapper
 * selects the concrete subclass, which passes the views into the protected constructor. No data is
 * observed, so each field is just a view handle that stays fixed once set.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Typed holder for the views of R.layout.activity_search_devices. This layout declares no variables.
 */
public abstract class ActivitySearchDevicesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivWifiOnOff;

  @NonNull
  public final LinearLayout linearSearchDeviceLater;

  @NonNull
  public final LinearLayout linearWebBrowserCast;

  @NonNull
  public final TextView tvStatusConnect;

  @NonNull
  public final TextView tvStatusWifi;

  /**
   * Parameters follow the alphabetical field order, from frAds to tvStatusWifi. The subclass must
   * take each one from its matching binding slot.
   */
  protected ActivitySearchDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ImageView ivQuestion, ImageView ivWifiOnOff, LinearLayout linearSearchDeviceLater, LinearLayout linearWebBrowserCast, TextView tvStatusConnect, TextView tvStatusWifi) {
    // The superclass keeps the component and root and allocates one observer entry per local
    // field. This layout's subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.ivQuestion = ivQuestion;
    this.ivWifiOnOff = ivWifiOnOff;
    this.linearSearchDeviceLater = linearSearchDeviceLater;
    this.linearWebBrowserCast = linearWebBrowserCast;
    this.tvStatusConnect = tvStatusConnect;
    this.tvStatusWifi = tvStatusWifi;
  }

  @NonNull
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added under root. A null root means the XML
    // root's layout params are not applied.
    return ViewDataBinding.<ActivitySearchDevicesBinding>inflateInternal(inflater, R.layout.activity_search_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the tree detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload called with root null and attachToRoot false.
    return ViewDataBinding.<ActivitySearchDevicesBinding>inflateInternal(inflater, R.layout.activity_search_devices, null, false, component);
  }

  public static ActivitySearchDevicesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_search_devices tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the library returns to this screen's type.
    return (ActivitySearchDevicesBinding)bind(component, view, R.layout.activity_search_devices);
  }
}
