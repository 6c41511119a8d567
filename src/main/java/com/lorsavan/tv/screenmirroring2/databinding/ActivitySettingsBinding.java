/*
 * Holds the settings screen's views and its toolbar include as final fields for
 * R.layout.activity_settings. Every inflate overload passes that layout id to
 * ViewDataBinding.inflateInternal, and every bind overload passes it to ViewDataBinding.bind. The
 * mapper uses that id to choose the concrete subclass, which fills the fields through the
 * protected constructor. The toolbar is a nested binding and its views are reached through it,
 * while the other fields are views.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Binding for activity_settings: the interval, language and privacy rows, the toolbar include and the banner.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout llForwardRewind;

  @NonNull
  public final LinearLayout llLanguage;

  /**
   * Typed only as View, so callers must cast before using any subclass-specific API.
   */
  @NonNull
  public final View shimmer;

  /**
   * Binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSecond;

  /**
   * Arguments follow the alphabetical field order. The subclass supplies each one from its own
   * binding slot.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, LinearLayout llForwardRewind, LinearLayout llLanguage,
      View shimmer, LayoutToolbarMainBinding toolbar, TextView tvPrivacyPolicy,
      TextView tvSecond) {
    // The superclass stores the component and root and sizes its observer table from
    // _localFieldCount. The subclass passes 1, for the toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llForwardRewind = llForwardRewind;
    this.llLanguage = llLanguage;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. A null root means the XML root's layout
    // params are discarded.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so getRoot() must be placed by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // The argument must be the root of an inflated activity_settings tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns ViewDataBinding, which the cast narrows to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
