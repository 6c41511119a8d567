/*
 * Holds the two TextViews of dialog_work_in_background, set once by the constructor and final
 * afterwards. Every inflate and bind helper reaches inflateInternal or the base bind with
 * R.layout.dialog_work_in_background. Helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, so the layout
 * id lives in only three places.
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
 * Binding for dialog_work_in_background with its allow and deny buttons.
 */
public abstract class DialogWorkInBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvDeny;

  /**
   * The subclass fills these from its mapped array: tvAllow from slot 1 and tvDeny from slot 2,
   * with 0 local fields.
   */
  protected DialogWorkInBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAllow, TextView tvDeny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllow = tvAllow;
    this.tvDeny = tvDeny;
  }

  @NonNull
  public static DialogWorkInBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkInBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only a layout-params source unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<DialogWorkInBackgroundBinding>inflateInternal(inflater, R.layout.dialog_work_in_background, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkInBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkInBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied until a container adds
    // the view.
    return ViewDataBinding.<DialogWorkInBackgroundBinding>inflateInternal(inflater, R.layout.dialog_work_in_background, null, false, component);
  }

  public static DialogWorkInBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkInBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind build the matching binding, and the cast relies on view
    // being this layout's root.
    return (DialogWorkInBackgroundBinding)bind(component, view, R.layout.dialog_work_in_background);
  }
}
