/*
 * Gives typed access to the sixteen views of the custom_controller layout. Nine are ImageViews:
 * btnBack, btnCast, btnLockScreen, btnPlayList, btnShare, exoFfwd, exoPause, exoPlay and exoRew.
 * Two LinearLayouts act as auto-rotate and mute buttons, each with an image and text field of the
 * same name, plus a title text. It declares no bindable variable, so nothing in this class feeds
 * data into the views. All inflate and bind overloads end in ViewDataBinding calls with
 * R.layout.custom_controller.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class CustomControllerBinding extends ViewDataBinding {
  /**
   * The auto-rotate control is a LinearLayout rather than an ImageView. imgAutoRotate and
   * tvAutoRotate are separate fields named for the same control; btnMute pairs with imgMute and
   * tvMute the same way.
   */
  @NonNull
  public final LinearLayout btnAutoRotate;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCast;

  @NonNull
  public final ImageView btnLockScreen;

  @NonNull
  public final LinearLayout btnMute;

  @NonNull
  public final ImageView btnPlayList;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageView imgAutoRotate;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final TextView tvAutoRotate;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the sixteen views in field order and stores each one. _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected CustomControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAutoRotate, ImageView btnBack, ImageView btnCast,
      ImageView btnLockScreen, LinearLayout btnMute, ImageView btnPlayList,
      ImageView btnShare, ImageView exoFfwd, ImageView exoPause,
      ImageView exoPlay, ImageView exoRew, ImageView imgAutoRotate,
      ImageView imgMute, TextView tvAutoRotate, TextView tvMute,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoRotate = btnAutoRotate;
    this.btnBack = btnBack;
    this.btnCast = btnCast;
    this.btnLockScreen = btnLockScreen;
    this.btnMute = btnMute;
    this.btnPlayList = btnPlayList;
    this.btnShare = btnShare;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoRew = exoRew;
    this.imgAutoRotate = imgAutoRotate;
    this.imgMute = imgMute;
    this.tvAutoRotate = tvAutoRotate;
    this.tvMute = tvMute;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated controls are added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static CustomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static CustomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomControllerBinding>inflateInternal(inflater, R.layout.custom_controller, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static CustomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomControllerBinding>inflateInternal(inflater, R.layout.custom_controller, null, false, component);
  }

  /**
   * For a view already inflated from custom_controller, using the default component.
   */
  public static CustomControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from custom_controller.
   */
  @Deprecated
  public static CustomControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomControllerBinding)bind(component, view, R.layout.custom_controller);
  }
}
