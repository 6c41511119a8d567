/*
 * Holds typed references to the dialog_rename_main layout's EditText edtName and its TextViews
 * tvCancel, tvOk and tvTitle. Instances come from inflating that layout or binding an existing
 * root. In both cases the overloads without a component pass DataBindingUtil's default component
 * on to the deprecated ones, which call ViewDataBinding with the layout id.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogRenameMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * DialogRenameMainBindingImpl passes bindings[2], [3], [4] and [1] in that order. So edtName
   * comes from slot 2, and tvTitle, though first in that subclass's id table, arrives last here.
   */
  protected DialogRenameMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName, TextView tvCancel, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRenameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the view gets layout parameters from root but
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with the dialog_rename_main layout id and the component exactly
    // as given.
    return ViewDataBinding.<DialogRenameMainBinding>inflateInternal(inflater, R.layout.dialog_rename_main, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so LayoutInflater ignores the root element's layout
    // parameters.
    return ViewDataBinding.<DialogRenameMainBinding>inflateInternal(inflater, R.layout.dialog_rename_main, null, false, component);
  }

  public static DialogRenameMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base helper returns. The view should be the
    // root of a dialog_rename_main layout.
    return (DialogRenameMainBinding)bind(component, view, R.layout.dialog_rename_main);
  }
}
