/*
 * Gives typed access to the views of the activity_play_on_phone layout, which are a banner
 * FrameLayout and its LinearLayout, an ExoPlayer PlayerView, a ProgressBar and a shimmer view,
 * plus a bindable PlayOnPhoneViewModel slot. Each inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind, called with this layout's id. The concrete subclass
 * supplies the view references and implements setViewModel.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.play_on_phone.PlayOnPhoneViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityPlayOnPhoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shimmer;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as stored, so it is null
   * until a view model has been set.
   */
  @Bindable
  protected PlayOnPhoneViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
   * arrive already cast from the subclass's mapped slot array.
   */
  protected ActivityPlayOnPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, LinearLayout llBanner, PlayerView playerView, ProgressBar progressBar,
      View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llBanner = llBanner;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.shimmer = shimmer;
  }

  public abstract void setViewModel(@Nullable PlayOnPhoneViewModel viewModel);

  @Nullable
  public PlayOnPhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default DataBindingComponent; when attachToRoot is false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPlayOnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayOnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayOnPhoneBinding>inflateInternal(inflater, R.layout.activity_play_on_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so no container layout parameters are applied
   * to the root.
   */
  @NonNull
  public static ActivityPlayOnPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayOnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayOnPhoneBinding>inflateInternal(inflater, R.layout.activity_play_on_phone, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one,
   * using the default component.
   */
  public static ActivityPlayOnPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayOnPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayOnPhoneBinding)bind(component, view, R.layout.activity_play_on_phone);
  }
}
