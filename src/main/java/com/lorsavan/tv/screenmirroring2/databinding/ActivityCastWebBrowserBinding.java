/*
 * Inflates or attaches to the activity_cast_web_browser layout and exposes its views. Each static
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_cast_web_browser, and the ones without a component argument first fetch
 * DataBindingUtil.getDefaultComponent(). The protected constructor is called only by a subclass,
 * which supplies the views it has already located.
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

/**
 * Binding for activity_cast_web_browser: the toolbar include and the address text.
 */
public abstract class ActivityCastWebBrowserBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout, not a view, so a subclass can pass
   * rebinds and the lifecycle owner on to it.
   */
  @NonNull
  public final LayoutToolbarMainBinding header;

  @NonNull
  public final TextView tvHttp;

  /**
   * _localFieldCount sizes the parent's table of observed fields;
   * ActivityCastWebBrowserBindingImpl passes 1, for the header include.
   */
  protected ActivityCastWebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarMainBinding header, TextView tvHttp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvHttp = tvHttp;
  }

  @NonNull
  public static ActivityCastWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCastWebBrowserBinding>inflateInternal(inflater, R.layout.activity_cast_web_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCastWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload it calls inflates with no parent and without attaching, so the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCastWebBrowserBinding>inflateInternal(inflater, R.layout.activity_cast_web_browser, null, false, component);
  }

  /**
   * This works on a view that is already inflated, and the cast below assumes that view came from
   * activity_cast_web_browser.
   */
  public static ActivityCastWebBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCastWebBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCastWebBrowserBinding)bind(component, view, R.layout.activity_cast_web_browser);
  }
}
