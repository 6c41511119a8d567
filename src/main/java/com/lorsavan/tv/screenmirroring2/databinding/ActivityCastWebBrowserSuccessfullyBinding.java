/*
 * Inflates or attaches to the activity_cast_web_browser_successfully layout, exposing the toolbar
 * binding and the two LinearLayouts. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_cast_web_browser_successfully. A subclass supplies all three fields through
 * the protected constructor.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Binding for activity_cast_web_browser_successfully: the toolbar include and its two shortcuts.
 */
public abstract class ActivityCastWebBrowserSuccessfullyBinding extends ViewDataBinding {
  /**
   * This holds the toolbar include's binding object, not a view, so a subclass can forward rebinds
   * and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutToolbarMainBinding header;

  /**
   * linearResource and linearWeb are located by their ids; this class gives them no click handling
   * or content.
   */
  @NonNull
  public final LinearLayout linearResource;

  @NonNull
  public final LinearLayout linearWeb;

  /**
   * _localFieldCount sizes the parent's observed-field table.
   * ActivityCastWebBrowserSuccessfullyBindingImpl passes 1, one slot for the header include.
   */
  protected ActivityCastWebBrowserSuccessfullyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarMainBinding header, LinearLayout linearResource, LinearLayout linearWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.linearResource = linearResource;
    this.linearWeb = linearWeb;
  }

  @NonNull
  public static ActivityCastWebBrowserSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastWebBrowserSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCastWebBrowserSuccessfullyBinding>inflateInternal(inflater, R.layout.activity_cast_web_browser_successfully, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCastWebBrowserSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent, so the caller must attach getRoot(), for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastWebBrowserSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCastWebBrowserSuccessfullyBinding>inflateInternal(inflater, R.layout.activity_cast_web_browser_successfully, null, false, component);
  }

  /**
   * The view passed in must already be inflated from activity_cast_web_browser_successfully,
   * because the cast in the overload below depends on it.
   */
  public static ActivityCastWebBrowserSuccessfullyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCastWebBrowserSuccessfullyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCastWebBrowserSuccessfullyBinding)bind(component, view, R.layout.activity_cast_web_browser_successfully);
  }
}
