/*
 * Exposes the single TextView of its layout and supplies the static inflate and bind entry points.
 * Each of these resolves to ViewDataBinding with R.layout.dialog_blocker_web_browser_cast, so the
 * binding for that layout is returned. The overloads without a component only fill in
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

/**
 * Binding for dialog_blocker_web_browser_cast with its OK button.
 */
public abstract class DialogBlockerWebBrowserCastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  /**
   * The subclass passes 0 observed fields and the TextView found at its slot 1.
   */
  protected DialogBlockerWebBrowserCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  /**
   * root supplies layout params, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static DialogBlockerWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts the component as a plain Object and forwards it with the layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogBlockerWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlockerWebBrowserCastBinding>inflateInternal(inflater, R.layout.dialog_blocker_web_browser_cast, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static DialogBlockerWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockerWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlockerWebBrowserCastBinding>inflateInternal(inflater, R.layout.dialog_blocker_web_browser_cast, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogBlockerWebBrowserCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockerWebBrowserCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from dialog_blocker_web_browser_cast.
    return (DialogBlockerWebBrowserCastBinding)bind(component, view, R.layout.dialog_blocker_web_browser_cast);
  }
}
