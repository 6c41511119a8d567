/*
 * Holds typed references to the views of activity_list_image and a bindable ListImageViewModel.
 * One of those references, toolbarImage, is a nested LayoutToolbarMainBinding for an included
 * toolbar rather than a plain view. A concrete subclass passes the views in through the protected
 * constructor and implements setViewModel, while getViewModel reads the protected field back. The
 * static factories either inflate the layout or wrap an existing view, and the variants without a
 * component forward DataBindingUtil's default component to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.images.ListImageViewModel;

public abstract class ActivityListImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclListImage;

  @NonNull
  public final View shimmer;

  /**
   * A child binding rather than a view: the toolbar's own views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbarImage;

  @Bindable
  protected ListImageViewModel mViewModel;

  protected ActivityListImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, LinearLayout llBanner, ProgressBar progressBar, RecyclerView rclListImage,
      View shimmer, LayoutToolbarMainBinding toolbarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llBanner = llBanner;
    this.progressBar = progressBar;
    this.rclListImage = rclListImage;
    this.shimmer = shimmer;
    this.toolbarImage = toolbarImage;
  }

  /**
   * Implementations accept null, after which getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable ListImageViewModel viewModel);

  @Nullable
  public ListImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_list_image, including its toolbar include, and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityListImageBinding>inflateInternal(inflater, R.layout.activity_list_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view for the caller to attach.
    return ViewDataBinding.<ActivityListImageBinding>inflateInternal(inflater, R.layout.activity_list_image, null, false, component);
  }

  public static ActivityListImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists. The cast expects that view to come from
    // activity_list_image.
    return (ActivityListImageBinding)bind(component, view, R.layout.activity_list_image);
  }
}
