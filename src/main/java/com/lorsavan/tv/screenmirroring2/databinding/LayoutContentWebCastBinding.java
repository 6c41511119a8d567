/*
 * Declares the binding for the web cast content layout. It exposes twelve LinearLayout fields, the
 * llContentMain container, a ProgressBar and the RecyclerView rclLastVisited, all final and
 * non-null. The views are handed in once through the constructor. The inflate overloads create the
 * tree from R.layout.layout_content_web_cast, and bind wraps an existing view. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated variants,
 * which call the parent's inflateInternal or bind.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class LayoutContentWebCastBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearBuzzVideo;

  @NonNull
  public final LinearLayout linearEspn;

  @NonNull
  public final LinearLayout linearFox;

  @NonNull
  public final LinearLayout linearGoogle;

  @NonNull
  public final LinearLayout linearImdb;

  @NonNull
  public final LinearLayout linearLivestream;

  @NonNull
  public final LinearLayout linearSoundCloud;

  @NonNull
  public final LinearLayout linearTwitch;

  @NonNull
  public final LinearLayout linearVimeo;

  @NonNull
  public final LinearLayout linearYahoo;

  @NonNull
  public final LinearLayout linearYoutube;

  @NonNull
  public final LinearLayout linearYtbGaming;

  /**
   * This field holds the layout's root view, because LayoutContentWebCastBindingImpl passes
   * bindings[0] here. The root therefore has to stay a LinearLayout.
   */
  @NonNull
  public final LinearLayout llContentMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclLastVisited;

  /**
   * Fifteen views follow in a fixed order. The thirteen LinearLayout parameters share one type, so
   * a swapped argument still compiles but lands in the wrong field.
   */
  protected LayoutContentWebCastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearBuzzVideo, LinearLayout linearEspn,
      LinearLayout linearFox, LinearLayout linearGoogle, LinearLayout linearImdb,
      LinearLayout linearLivestream, LinearLayout linearSoundCloud, LinearLayout linearTwitch,
      LinearLayout linearVimeo, LinearLayout linearYahoo, LinearLayout linearYoutube,
      LinearLayout linearYtbGaming, LinearLayout llContentMain, ProgressBar progressBar,
      RecyclerView rclLastVisited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBuzzVideo = linearBuzzVideo;
    this.linearEspn = linearEspn;
    this.linearFox = linearFox;
    this.linearGoogle = linearGoogle;
    this.linearImdb = linearImdb;
    this.linearLivestream = linearLivestream;
    this.linearSoundCloud = linearSoundCloud;
    this.linearTwitch = linearTwitch;
    this.linearVimeo = linearVimeo;
    this.linearYahoo = linearYahoo;
    this.linearYoutube = linearYoutube;
    this.linearYtbGaming = linearYtbGaming;
    this.llContentMain = llContentMain;
    this.progressBar = progressBar;
    this.rclLastVisited = rclLastVisited;
  }

  @NonNull
  public static LayoutContentWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the generic
    // argument.
    return ViewDataBinding.<LayoutContentWebCastBinding>inflateInternal(inflater, R.layout.layout_content_web_cast, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContentWebCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that the caller adds later.
    return ViewDataBinding.<LayoutContentWebCastBinding>inflateInternal(inflater, R.layout.layout_content_web_cast, null, false, component);
  }

  public static LayoutContentWebCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentWebCastBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from the parent's general type, so the view must come from this layout.
    return (LayoutContentWebCastBinding)bind(component, view, R.layout.layout_content_web_cast);
  }
}
