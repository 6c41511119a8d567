/*
 * Holds typed references to the views of activity_list_of_item_playlist and a bindable
 * ListOfItemPlaylistViewModel. Among them, header is a nested LayoutToolbarMainBinding for an
 * included toolbar rather than a plain view. The protected constructor stores the views that a
 * concrete subclass hands in, and that subclass also implements setViewModel; getViewModel returns
 * the stored model or null. The static factories inflate the layout or wrap an existing view, and
 * the overloads without a component use DataBindingUtil's default one, so every path resolves
 * against the same layout resource.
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
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlaylistViewModel;

public abstract class ActivityListOfItemPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  /**
   * A child binding for the included toolbar: its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutToolbarMainBinding header;

  @NonNull
  public final LinearLayout linearNoItemPlaylist;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RecyclerView rvItemPlaylist;

  @NonNull
  public final View shimmer;

  @Bindable
  protected ListOfItemPlaylistViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected ActivityListOfItemPlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout banner, LayoutToolbarMainBinding header,
      LinearLayout linearNoItemPlaylist, LinearLayout llBanner, RecyclerView rvItemPlaylist,
      View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.header = header;
    this.linearNoItemPlaylist = linearNoItemPlaylist;
    this.llBanner = llBanner;
    this.rvItemPlaylist = rvItemPlaylist;
    this.shimmer = shimmer;
  }

  /**
   * Implementations accept null, after which getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable ListOfItemPlaylistViewModel viewModel);

  @Nullable
  public ListOfItemPlaylistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_list_of_item_playlist, with its toolbar include, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivityListOfItemPlaylistBinding>inflateInternal(inflater, R.layout.activity_list_of_item_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view for the caller to attach.
    return ViewDataBinding.<ActivityListOfItemPlaylistBinding>inflateInternal(inflater, R.layout.activity_list_of_item_playlist, null, false, component);
  }

  public static ActivityListOfItemPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListOfItemPlaylistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one. The cast expects that view to
    // come from activity_list_of_item_playlist.
    return (ActivityListOfItemPlaylistBinding)bind(component, view, R.layout.activity_list_of_item_playlist);
  }
}
