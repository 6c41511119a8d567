/*
 * Gives typed access to the views of activity_recent_videos: banner and llBanner, a RecyclerView,
 * linearNoData and rlEmpty, an rlItem row with imgPreview, tvFileName, tvFileDuration and
 * imgOption, a shimmer view, and the included toolbar as a LayoutToolbarMainBinding, plus a
 * bindable RecentVideosModel. Each inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind, called with this layout's id. The subclass supplies the view references
 * and implements setViewModel.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.recent_videos.RecentVideosModel;

public abstract class ActivityRecentVideosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * rlItem and its child views are plain references; no expression sets them, so any content they
   * show has to be set from code.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final View shimmer;

  /**
   * Child binding for the included toolbar; the subclass forwards invalidation, pending checks,
   * lifecycle owner and binding passes to it.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvFileDuration;

  @NonNull
  public final TextView tvFileName;

  /**
   * Set only through setViewModel and null until then; getViewModel returns it as stored.
   */
  @Bindable
  protected RecentVideosModel mViewModel;

  /**
   * Parameters follow field order, not slot order; the subclass picks each one out of its mapped
   * slot array.
   */
  protected ActivityRecentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, ImageView imgOption, ImageView imgPreview, LinearLayout linearNoData,
      LinearLayout llBanner, RecyclerView recyclerView, RelativeLayout rlEmpty, RelativeLayout rlItem,
      View shimmer, LayoutToolbarMainBinding toolbar, TextView tvFileDuration, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgOption = imgOption;
    this.imgPreview = imgPreview;
    this.linearNoData = linearNoData;
    this.llBanner = llBanner;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.rlItem = rlItem;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvFileDuration = tvFileDuration;
    this.tvFileName = tvFileName;
  }

  public abstract void setViewModel(@Nullable RecentVideosModel viewModel);

  @Nullable
  public RecentVideosModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default DataBindingComponent; when attachToRoot is false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityRecentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentVideosBinding>inflateInternal(inflater, R.layout.activity_recent_videos, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so no container layout parameters are applied.
   */
  @NonNull
  public static ActivityRecentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so no container layout parameters are applied to
   * the root.
   */
  @NonNull
  @Deprecated
  public static ActivityRecentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentVideosBinding>inflateInternal(inflater, R.layout.activity_recent_videos, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from activity_recent_videos, using the default
   * component.
   */
  public static ActivityRecentVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind to this type; the view is expected to come from this layout.
   */
  @Deprecated
  public static ActivityRecentVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecentVideosBinding)bind(component, view, R.layout.activity_recent_videos);
  }
}
