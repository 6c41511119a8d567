/*
 * Gives typed access to the views of the activity_playlist layout: a banner and its row, an
 * included toolbar exposed as its own LayoutToolbarMainBinding, three LinearLayouts
 * (linearNoPlaylist, linearCreatePlaylist, linearPlaylist), a RecyclerView and a shimmer view,
 * plus a bindable PlaylistViewModel. Each inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind, called with this layout's id. The subclass supplies the view references
 * and implements setViewModel.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.PlaylistViewModel;

public abstract class ActivityPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  /**
   * A child binding rather than a view; the subclass observes it and forwards invalidation,
   * pending checks, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final LayoutToolbarMainBinding header;

  @NonNull
  public final LinearLayout linearCreatePlaylist;

  @NonNull
  public final LinearLayout linearNoPlaylist;

  @NonNull
  public final LinearLayout linearPlaylist;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final View shimmer;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected PlaylistViewModel mViewModel;

  /**
   * The view and header arguments come already cast from the subclass's mapped slot array, in
   * field order rather than slot order.
   */
  protected ActivityPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, LayoutToolbarMainBinding header, LinearLayout linearCreatePlaylist,
      LinearLayout linearNoPlaylist, LinearLayout linearPlaylist, LinearLayout llBanner,
      RecyclerView rvPlaylist, View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.header = header;
    this.linearCreatePlaylist = linearCreatePlaylist;
    this.linearNoPlaylist = linearNoPlaylist;
    this.linearPlaylist = linearPlaylist;
    this.llBanner = llBanner;
    this.rvPlaylist = rvPlaylist;
    this.shimmer = shimmer;
  }

  public abstract void setViewModel(@Nullable PlaylistViewModel viewModel);

  @Nullable
  public PlaylistViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default DataBindingComponent; when attachToRoot is false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaylistBinding>inflateInternal(inflater, R.layout.activity_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so no container layout parameters are applied to
   * the root.
   */
  @NonNull
  @Deprecated
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaylistBinding>inflateInternal(inflater, R.layout.activity_playlist, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from activity_playlist, using the default
   * component.
   */
  public static ActivityPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlaylistBinding)bind(component, view, R.layout.activity_playlist);
  }
}
