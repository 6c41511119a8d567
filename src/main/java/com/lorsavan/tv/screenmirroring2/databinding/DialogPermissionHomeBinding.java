/*
 * Gives typed access to twelve views of the dialog_permission_home layout: a FrameLayout, two
 * ImageViews, two LinearLayouts, three RelativeLayouts, a plain View and three TextViews. Static
 * inflate and bind factories produce the binding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. DialogPermissionHomeBindingImpl finds
 * the views in the tree and hands them to the protected constructor.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogPermissionHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTickPer;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RelativeLayout rlAllow;

  /**
   * Declared as LinearLayout even though the other rl-prefixed fields are RelativeLayouts; code
   * using it must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlNative;

  @NonNull
  public final RelativeLayout rlNotifiOption;

  @NonNull
  public final RelativeLayout rlStorageOption;

  /**
   * Typed only as View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View shimmerNativeSearch;

  @NonNull
  public final TextView tvContentPer;

  @NonNull
  public final TextView tvNotifiOption;

  @NonNull
  public final TextView tvStorageOption;

  /**
   * Takes the twelve views in alphabetical field order. The three RelativeLayouts, two ImageViews,
   * two LinearLayouts and three TextViews each share a type, so a misordered argument still
   * compiles.
   */
  protected DialogPermissionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ImageView ivClose, ImageView ivTickPer, LinearLayout llOption,
      RelativeLayout rlAllow, LinearLayout rlNative, RelativeLayout rlNotifiOption,
      RelativeLayout rlStorageOption, View shimmerNativeSearch, TextView tvContentPer,
      TextView tvNotifiOption, TextView tvStorageOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.ivClose = ivClose;
    this.ivTickPer = ivTickPer;
    this.llOption = llOption;
    this.rlAllow = rlAllow;
    this.rlNative = rlNative;
    this.rlNotifiOption = rlNotifiOption;
    this.rlStorageOption = rlStorageOption;
    this.shimmerNativeSearch = shimmerNativeSearch;
    this.tvContentPer = tvContentPer;
    this.tvNotifiOption = tvNotifiOption;
    this.tvStorageOption = tvStorageOption;
  }

  @NonNull
  public static DialogPermissionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root as well.
    return ViewDataBinding.<DialogPermissionHomeBinding>inflateInternal(inflater, R.layout.dialog_permission_home, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<DialogPermissionHomeBinding>inflateInternal(inflater, R.layout.dialog_permission_home, null, false, component);
  }

  public static DialogPermissionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this class, so the view must come from dialog_permission_home.
    return (DialogPermissionHomeBinding)bind(component, view, R.layout.dialog_permission_home);
  }
}
