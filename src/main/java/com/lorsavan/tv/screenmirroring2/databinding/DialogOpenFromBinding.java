/*
 * Gives typed access to the dialog_open_from layout, which holds an ImageView, a RecyclerView and
 * two TextViews. The static inflate and bind factories build the binding. Their overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding with R.layout.dialog_open_from. A subclass supplies the views through the
 * protected constructor.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogOpenFromBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackFolder;

  /**
   * Only the reference is exposed; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rclFolder;

  @NonNull
  public final TextView tvDirectory;

  @NonNull
  public final TextView tvFolder;

  /**
   * Views arrive in alphabetical field order. tvDirectory and tvFolder share a type, so swapping
   * them would still compile.
   */
  protected DialogOpenFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackFolder, RecyclerView rclFolder, TextView tvDirectory, TextView tvFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackFolder = ivBackFolder;
    this.rclFolder = rclFolder;
    this.tvDirectory = tvDirectory;
    this.tvFolder = tvFolder;
  }

  @NonNull
  public static DialogOpenFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<DialogOpenFromBinding>inflateInternal(inflater, R.layout.dialog_open_from, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<DialogOpenFromBinding>inflateInternal(inflater, R.layout.dialog_open_from, null, false, component);
  }

  public static DialogOpenFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenFromBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this class, so the view must come from dialog_open_from.
    return (DialogOpenFromBinding)bind(component, view, R.layout.dialog_open_from);
  }
}
