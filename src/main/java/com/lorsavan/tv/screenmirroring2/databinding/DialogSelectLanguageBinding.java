/*
 * Exposes nine views of the dialog_select_language layout as final typed fields: two
 * RecyclerViews, two ImageViews, two LinearLayouts, a FrameLayout, a RelativeLayout and one view
 * typed only as View. Callers obtain an instance by inflating that layout or binding its root
 * view. Each path ends in a ViewDataBinding helper keyed by the layout id, and the overloads
 * without a component supply DataBindingUtil's default component first.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogSelectLanguageBinding extends ViewDataBinding {
  /**
   * A FrameLayout, so any content placed in it at run time is added by the caller.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final LinearLayout linearLanguage;

  @NonNull
  public final LinearLayout llBanner;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; callers must set both before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView rclAllLanguage;

  @NonNull
  public final RecyclerView rclLanguageSelect;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shimmer;

  @NonNull
  public final RelativeLayout toolbarLanguage;

  /**
   * A subclass passes the nine views in this order, each stored once. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, ImageView ivBack, ImageView ivDone, LinearLayout linearLanguage,
      LinearLayout llBanner, RecyclerView rclAllLanguage, RecyclerView rclLanguageSelect,
      View shimmer, RelativeLayout toolbarLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.linearLanguage = linearLanguage;
    this.llBanner = llBanner;
    this.rclAllLanguage = rclAllLanguage;
    this.rclLanguageSelect = rclLanguageSelect;
    this.shimmer = shimmer;
    this.toolbarLanguage = toolbarLanguage;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, LayoutInflater adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component as given, along with the dialog_select_language layout id, to
    // ViewDataBinding.
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the view detached.
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, null, false, component);
  }

  public static DialogSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a ViewDataBinding, so the cast narrows it. The view should be the
    // root of a dialog_select_language layout.
    return (DialogSelectLanguageBinding)bind(component, view, R.layout.dialog_select_language);
  }
}
