/*
 * Exposes fifteen views with ids from the home layout as final fields set once by the constructor.
 * They are the search EditText and icon, eight LinearLayout tiles, two FrameLayouts, the
 * last-visited RecyclerView with its progress bar, and an empty-state TextView. The static inflate
 * and bind helpers all end at inflateInternal or the base bind with R.layout.fragment_home.
 * Helpers without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that carries the layout id, so the subclass for that layout is returned
 * whatever form the caller picks.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Views of the home tab: search box, media and web tiles, native ad frame, last-visited list and
 * banner.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llTvMirror;

  @NonNull
  public final LinearLayout llTwitch;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llWebMirror;

  @NonNull
  public final LinearLayout llYoutube;

  @NonNull
  public final ProgressBar progressLoadVisited;

  @NonNull
  public final RecyclerView rclLastVisited;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The views arrive in field order, which does not match the subclass's slot order. banner, for
   * example, is the first view argument but comes from slot 15, and tvEmpty is last but comes from
   * slot 13. Adding a view means changing this signature and that cast list together.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, EditText edtSearch, FrameLayout frAds, ImageView ivSearch,
      LinearLayout llAudio, LinearLayout llGoogle, LinearLayout llImage, LinearLayout llTvMirror,
      LinearLayout llTwitch, LinearLayout llVideo, LinearLayout llWebMirror, LinearLayout llYoutube,
      ProgressBar progressLoadVisited, RecyclerView rclLastVisited, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.edtSearch = edtSearch;
    this.frAds = frAds;
    this.ivSearch = ivSearch;
    this.llAudio = llAudio;
    this.llGoogle = llGoogle;
    this.llImage = llImage;
    this.llTvMirror = llTvMirror;
    this.llTwitch = llTwitch;
    this.llVideo = llVideo;
    this.llWebMirror = llWebMirror;
    this.llYoutube = llYoutube;
    this.progressLoadVisited = progressLoadVisited;
    this.rclLastVisited = rclLastVisited;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // tree is also added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree whose root layout params from the XML are
    // not applied.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_home, whose layout id selects the binding
    // the base bind builds.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
