/*
 * Gives typed access to the dialog_help_popup layout, which holds a GifImageView from the
 * android-gif-drawable library and a TextView. Static inflate and bind factories create the
 * binding. Their overloads without a component add DataBindingUtil's default component and forward
 * to the deprecated ones, which pass R.layout.dialog_help_popup to ViewDataBinding.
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

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogHelpPopupBinding extends ViewDataBinding {
  /**
   * Typed as GifImageView rather than ImageView, so callers can use that library's methods on it
   * without a cast.
   */
  @NonNull
  public final GifImageView ivimage;

  @NonNull
  public final TextView tvHelp;

  /**
   * Receives ivimage and tvHelp from a subclass that has already located them in the inflated
   * tree.
   */
  protected DialogHelpPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView ivimage, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivimage = ivimage;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static DialogHelpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHelpPopupBinding>inflateInternal(inflater, R.layout.dialog_help_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelpPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement of the root to the caller.
    return ViewDataBinding.<DialogHelpPopupBinding>inflateInternal(inflater, R.layout.dialog_help_popup, null, false, component);
  }

  public static DialogHelpPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this class, so the view must have been inflated from dialog_help_popup.
    return (DialogHelpPopupBinding)bind(component, view, R.layout.dialog_help_popup);
  }
}
