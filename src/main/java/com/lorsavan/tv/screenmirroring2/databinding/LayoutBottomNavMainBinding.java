/*
 * Exposes the twelve views of layout_bottom_nav_main that carry ids as final fields, and creates
 * the binding through static inflate and bind helpers. The views come in three groups of four, for
 * video, image and audio. Each group is a LinearLayout, a RelativeLayout, an ImageView and a
 * TextView sharing one suffix. LayoutBottomNavMainBindingImpl locates the views and passes them to
 * the constructor, which sets each field once. Every helper reaches ViewDataBinding with
 * R.layout.layout_bottom_nav_main.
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
 * Views of the media tabs' bottom bar: one entry each for video, image and audio.
 */
public abstract class LayoutBottomNavMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioMain;

  @NonNull
  public final ImageView ivImageMain;

  @NonNull
  public final ImageView ivVideoMain;

  @NonNull
  public final LinearLayout linearAudioMain;

  @NonNull
  public final LinearLayout linearImageMain;

  @NonNull
  public final LinearLayout linearVideoMain;

  @NonNull
  public final RelativeLayout relayAudioMain;

  @NonNull
  public final RelativeLayout relayImageMain;

  @NonNull
  public final RelativeLayout relayVideoMain;

  @NonNull
  public final TextView tvAudioMain;

  @NonNull
  public final TextView tvImageMain;

  @NonNull
  public final TextView tvVideoMain;

  /**
   * Parameters are grouped by view type and sorted alphabetically within each type, so callers
   * must pass views in exactly this order. Swapping two views of the same type would still compile
   * but would point a field at the wrong view.
   */
  protected LayoutBottomNavMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudioMain, ImageView ivImageMain, ImageView ivVideoMain,
      LinearLayout linearAudioMain, LinearLayout linearImageMain, LinearLayout linearVideoMain,
      RelativeLayout relayAudioMain, RelativeLayout relayImageMain, RelativeLayout relayVideoMain,
      TextView tvAudioMain, TextView tvImageMain, TextView tvVideoMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioMain = ivAudioMain;
    this.ivImageMain = ivImageMain;
    this.ivVideoMain = ivVideoMain;
    this.linearAudioMain = linearAudioMain;
    this.linearImageMain = linearImageMain;
    this.linearVideoMain = linearVideoMain;
    this.relayAudioMain = relayAudioMain;
    this.relayImageMain = relayImageMain;
    this.relayVideoMain = relayVideoMain;
    this.tvAudioMain = tvAudioMain;
    this.tvImageMain = tvImageMain;
    this.tvVideoMain = tvVideoMain;
  }

  @NonNull
  public static LayoutBottomNavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one. The four-argument
    // form it delegates to is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomNavMainBinding>inflateInternal(inflater, R.layout.layout_bottom_nav_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomNavMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no container layout parameters until it
    // is added to one.
    return ViewDataBinding.<LayoutBottomNavMainBinding>inflateInternal(inflater, R.layout.layout_bottom_nav_main, null, false, component);
  }

  public static LayoutBottomNavMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomNavMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one. The view should come from
    // layout_bottom_nav_main for the cast to hold.
    return (LayoutBottomNavMainBinding)bind(component, view, R.layout.layout_bottom_nav_main);
  }
}
