/*
 * Gives typed access to the views of activity_tv_mirror: a banner FrameLayout, a back image, a
 * plain View named shimmer and a start text. It also holds a bindable TvMirrorModel in mViewModel,
 * which the subclass writes through setViewModel and getViewModel reads back. All inflate and bind
 * overloads end in ViewDataBinding calls with R.layout.activity_tv_mirror.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.tv_mirror.TvMirrorModel;

public abstract class ActivityTvMirrorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View shimmer;

  @NonNull
  public final TextView tvStartmirror;

  @Bindable
  protected TvMirrorModel mViewModel;

  /**
   * Keeps the views located by the subclass. The model is not part of construction and is set
   * afterwards.
   */
  protected ActivityTvMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, ImageView ivBack, View shimmer, TextView tvStartmirror) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.shimmer = shimmer;
    this.tvStartmirror = tvStartmirror;
  }

  /**
   * Implemented by the subclass, which decides whether assigning the model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TvMirrorModel viewModel);

  /**
   * Returns whatever was last stored, or null if no model has been set.
   */
  @Nullable
  public TvMirrorModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static ActivityTvMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTvMirrorBinding>inflateInternal(inflater, R.layout.activity_tv_mirror, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTvMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTvMirrorBinding>inflateInternal(inflater, R.layout.activity_tv_mirror, null, false, component);
  }

  /**
   * For a view already inflated from activity_tv_mirror. The cast in the two-argument form assumes
   * that layout.
   */
  public static ActivityTvMirrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvMirrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTvMirrorBinding)bind(component, view, R.layout.activity_tv_mirror);
  }
}
