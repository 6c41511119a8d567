/*
 * Wraps the dialog_remove_main layout with final references to three TextViews: tvCancel, tvRemove
 * and tvTitleRemove. The inflate overloads and the bind overloads all resolve to ViewDataBinding
 * helpers given that layout id. Those without a component argument first fetch DataBindingUtil's
 * default component.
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

public abstract class DialogRemoveMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTitleRemove;

  /**
   * Only a concrete subclass can call this constructor, passing the three views in field order.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected DialogRemoveMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvRemove, TextView tvTitleRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvRemove = tvRemove;
    this.tvTitleRemove = tvTitleRemove;
  }

  @NonNull
  public static DialogRemoveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root and attachToRoot behave as in LayoutInflater, where
    // true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and handed straight to ViewDataBinding along with the
    // dialog_remove_main layout id.
    return ViewDataBinding.<DialogRemoveMainBinding>inflateInternal(inflater, R.layout.dialog_remove_main, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<DialogRemoveMainBinding>inflateInternal(inflater, R.layout.dialog_remove_main, null, false, component);
  }

  public static DialogRemoveMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base helper's ViewDataBinding to this type. The view should be the root of a
    // dialog_remove_main layout.
    return (DialogRemoveMainBinding)bind(component, view, R.layout.dialog_remove_main);
  }
}
