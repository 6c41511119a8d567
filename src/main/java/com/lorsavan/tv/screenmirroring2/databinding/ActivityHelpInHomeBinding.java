/*
 * Holds typed references to the views of the activity_help_in_home layout and a bindable
 * HelpInHomeViewModel. Its static factories produce an instance either by inflating that layout or
 * by attaching to a view that is already inflated. The protected constructor assigns every view
 * field once, from views that a concrete subclass has already located. That subclass implements
 * the abstract setViewModel, and getViewModel reads the protected field back. Each factory without
 * a component argument forwards DataBindingUtil's default component to its deprecated overload, so
 * every path ends in ViewDataBinding.inflateInternal or bind with the same layout resource.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.help.HelpInHomeViewModel;

public abstract class ActivityHelpInHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackHelp;

  @NonNull
  public final ImageView ivNextHelp;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout rlCircle;

  @NonNull
  public final TextView tvCastOption;

  @NonNull
  public final TextView tvMirrorOption;

  @NonNull
  public final TextView tvWebOption;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  @NonNull
  public final ImageView view4;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected HelpInHomeViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it; the concrete binding for this layout passes 0.
   */
  protected ActivityHelpInHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBackHelp, ImageView ivNextHelp, LinearLayout llCircle,
      LinearLayout llOption, LinearLayout llToolbar, LinearLayout rlCircle, TextView tvCastOption,
      TextView tvMirrorOption, TextView tvWebOption, ImageView view1, ImageView view2,
      ImageView view3, ImageView view4, View viewCenter, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBackHelp = ivBackHelp;
    this.ivNextHelp = ivNextHelp;
    this.llCircle = llCircle;
    this.llOption = llOption;
    this.llToolbar = llToolbar;
    this.rlCircle = rlCircle;
    this.tvCastOption = tvCastOption;
    this.tvMirrorOption = tvMirrorOption;
    this.tvWebOption = tvWebOption;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewCenter = viewCenter;
    this.viewPager2 = viewPager2;
  }

  /**
   * The concrete binding stores the argument in mViewModel. Null is accepted, after which
   * getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable HelpInHomeViewModel viewModel);

  @Nullable
  public HelpInHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHelpInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the component taken from DataBindingUtil, so
    // callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_help_in_home through DataBindingUtil and returns
    // the binding attached to it, typed as this class.
    return ViewDataBinding.<ActivityHelpInHomeBinding>inflateInternal(inflater, R.layout.activity_help_in_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpInHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view unattached, so the caller
    // must add it to a window or container itself.
    return ViewDataBinding.<ActivityHelpInHomeBinding>inflateInternal(inflater, R.layout.activity_help_in_home, null, false, component);
  }

  public static ActivityHelpInHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpInHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that already exists instead of inflating a new one. The cast expects that
    // view to come from activity_help_in_home.
    return (ActivityHelpInHomeBinding)bind(component, view, R.layout.activity_help_in_home);
  }
}
