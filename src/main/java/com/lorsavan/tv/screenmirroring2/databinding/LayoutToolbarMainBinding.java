/*
 * Gives typed access to layout_toolbar_main through eleven view references plus layoutSearch.
 * layoutSearch is not a view but the LayoutSearchVideoBinding of the search box nested in the
 * toolbar, so its views are reached as layoutSearch.edtSearchVideo and so on. The static inflate
 * and bind overloads are the ways to obtain an instance. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_toolbar_main, and
 * those without a component argument supply DataBindingUtil's default. Fields are final and are
 * set once by the constructor.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Views of the shared screen toolbar: back, title, the nested search box and the option icons.
 */
public abstract class LayoutToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCast;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMenuCastPhoto;

  /**
   * This is a nested binding rather than a view. The concrete subclass registers it as a contained
   * binding and forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutSearchVideoBinding layoutSearch;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvToolbar;

  /**
   * The subclass passes a local field count of 1 here, for observing layoutSearch. Arguments are
   * ordered alphabetically by name, not by their slot numbers.
   */
  protected LayoutToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgCast, ImageView imgHelp, ImageView imgPlus,
      ImageView imgSearch, ImageView ivDelete, ImageView ivMenuCastPhoto,
      LayoutSearchVideoBinding layoutSearch, LinearLayout linearOption, LinearLayout llToolbar,
      RelativeLayout rlBackground, TextView tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCast = imgCast;
    this.imgHelp = imgHelp;
    this.imgPlus = imgPlus;
    this.imgSearch = imgSearch;
    this.ivDelete = ivDelete;
    this.ivMenuCastPhoto = ivMenuCastPhoto;
    this.layoutSearch = layoutSearch;
    this.linearOption = linearOption;
    this.llToolbar = llToolbar;
    this.rlBackground = rlBackground;
    this.tvToolbar = tvToolbar;
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the toolbar root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_toolbar_main and returns the binding for it, nested
    // search box included.
    return ViewDataBinding.<LayoutToolbarMainBinding>inflateInternal(inflater, R.layout.layout_toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view to its hierarchy.
    return ViewDataBinding.<LayoutToolbarMainBinding>inflateInternal(inflater, R.layout.layout_toolbar_main, null, false, component);
  }

  public static LayoutToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from layout_toolbar_main, found through the
    // layout id passed along.
    return (LayoutToolbarMainBinding)bind(component, view, R.layout.layout_toolbar_main);
  }
}
