/*
 * Holds the seventeen views of layout_bottom_nav_web_cast that carry ids, and creates this binding
 * by inflating that layout or by wrapping an inflated root. Most views come in groups that share a
 * suffix, for back, forward, home, refresh and cast. Each group is a LinearLayout and a
 * RelativeLayout, and back, forward and home also have an ImageView. The rest are the ivHideCast,
 * ivShowCast and ivMenuCastPhoto images and a plain View, viewHorizontal. Every creation path ends
 * in ViewDataBinding, and the constructor sets each field once.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Binding for layout_bottom_nav_web_cast, the browser's bottom bar.
 */
public abstract class LayoutBottomNavWebCastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivHideCast;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMenuCastPhoto;

  @NonNull
  public final ImageView ivShowCast;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final LinearLayout linearCast;

  @NonNull
  public final LinearLayout linearForward;

  @NonNull
  public final LinearLayout linearHome;

  @NonNull
  public final LinearLayout linearRefresh;

  @NonNull
  public final RelativeLayout relayBack;

  @NonNull
  public final RelativeLayout relayCast;

  @NonNull
  public final RelativeLayout relayForward;

  @NonNull
  public final RelativeLayout relayHome;

  @NonNull
  public final RelativeLayout relayRefresh;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewHorizontal;

  /**
   * Takes seventeen views in a fixed order: images first, then the LinearLayouts, the
   * RelativeLayouts and the View, each group alphabetical. Reordering views of the same type still
   * compiles but binds fields to the wrong views.
   */
  protected LayoutBottomNavWebCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivForward, ImageView ivHideCast,
      ImageView ivHome, ImageView ivMenuCastPhoto, ImageView ivShowCast,
      LinearLayout linearBack, LinearLayout linearCast, LinearLayout linearForward,
      LinearLayout linearHome, LinearLayout linearRefresh, RelativeLayout relayBack,
      RelativeLayout relayCast, RelativeLayout relayForward, RelativeLayout relayHome,
      RelativeLayout relayRefresh, View viewHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.ivHideCast = ivHideCast;
    this.ivHome = ivHome;
    this.ivMenuCastPhoto = ivMenuCastPhoto;
    this.ivShowCast = ivShowCast;
    this.linearBack = linearBack;
    this.linearCast = linearCast;
    this.linearForward = linearForward;
    this.linearHome = linearHome;
    this.linearRefresh = linearRefresh;
    this.relayBack = relayBack;
    this.relayCast = relayCast;
    this.relayForward = relayForward;
    this.relayHome = relayHome;
    this.relayRefresh = relayRefresh;
    this.viewHorizontal = viewHorizontal;
  }

  @NonNull
  public static LayoutBottomNavWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_bottom_nav_web_cast through ViewDataBinding, which returns the
    // layout's binding subclass.
    return ViewDataBinding.<LayoutBottomNavWebCastBinding>inflateInternal(inflater, R.layout.layout_bottom_nav_web_cast, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomNavWebCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LayoutBottomNavWebCastBinding>inflateInternal(inflater, R.layout.layout_bottom_nav_web_cast, null, false, component);
  }

  public static LayoutBottomNavWebCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomNavWebCastBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutBottomNavWebCastBinding)bind(component, view, R.layout.layout_bottom_nav_web_cast);
  }
}
