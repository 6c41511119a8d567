/*
 * Gives typed access to the five views of layout_app_bar_main that carry ids, and builds this
 * binding either by inflating that layout or by wrapping a root view that is already inflated.
 * Every inflate and bind overload ends in ViewDataBinding's helpers, which return the layout's
 * concrete subclass. The constructor sets each field once and never again, so callers read views
 * from the fields.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Views of the main screen's top bar: the drawer menu, premium, help and cast icons.
 */
public abstract class LayoutAppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMediaCast;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivTabMenu;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Receives the views already located by LayoutAppBarMainBindingImpl. _localFieldCount is the
   * number of observed fields the base class tracks, and that subclass passes 0.
   */
  protected LayoutAppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMediaCast, ImageView ivHelp, ImageView ivSub, ImageView ivTabMenu,
      RelativeLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMediaCast = imgMediaCast;
    this.ivHelp = ivHelp;
    this.ivSub = ivSub;
    this.ivTabMenu = ivTabMenu;
    this.rlMain = rlMain;
  }

  @NonNull
  public static LayoutAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With attachToRoot true the new view is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppBarMainBinding>inflateInternal(inflater, R.layout.layout_app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<LayoutAppBarMainBinding>inflateInternal(inflater, R.layout.layout_app_bar_main, null, false, component);
  }

  public static LayoutAppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated layout_app_bar_main, or the cast to this type
    // cannot hold.
    return (LayoutAppBarMainBinding)bind(component, view, R.layout.layout_app_bar_main);
  }
}
