/*
 * Gives typed access to the views of activity_videos: a banner FrameLayout, a RecyclerView, an
 * empty-state LinearLayout, a ProgressBar and a plain View named shimmer. It also exposes the
 * included toolbar as its own LayoutToolbarMainBinding rather than as a view. All inflate and bind
 * overloads end in ViewDataBinding calls with R.layout.activity_videos, using the default
 * component unless one is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class ActivityVideosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shimmer;

  /**
   * A nested binding, so the toolbar's views are reached through this object's own fields. The
   * subclass keeps it in step with this binding.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbar;

  /**
   * Stores the views and the toolbar binding that the subclass has already built. _localFieldCount
   * is forwarded to ViewDataBinding.
   */
  protected ActivityVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, LinearLayout linearNoData, ProgressBar progressBar,
      RecyclerView recyclerView, View shimmer, LayoutToolbarMainBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.linearNoData = linearNoData;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, R.layout.activity_videos, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the default component is used.
   */
  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, R.layout.activity_videos, null, false, component);
  }

  /**
   * For a view already inflated from activity_videos, using the default component. The cast in the
   * next overload assumes that layout.
   */
  public static ActivityVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideosBinding)bind(component, view, R.layout.activity_videos);
  }
}
