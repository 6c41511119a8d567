/*
 * Declares the typed view handles and the view model slot for the web-history activity layout,
 * together with static factories that build a binding from a LayoutInflater or an existing view.
 * Every view field is final and set once by the constructor, which receives the views the concrete
 * subclass pulled out of the inflated tree. The factories forward to ViewDataBinding with
 * R.layout.activity_web_history, and the data binding library picks the concrete class for that
 * layout. The view model is written only by the subclass's setViewModel and read through
 * getViewModel.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history.WebHistoryViewModel;

public abstract class ActivityWebHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final LinearLayout linearNoWebHistory;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclWebHistory;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final View shimmer;

  @NonNull
  public final LayoutToolbarMainBinding toolbarWebHistory;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Marked bindable so that data binding expressions can reference it; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected WebHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the remaining
   * arguments are stored unchanged as the public view handles.
   */
  protected ActivityWebHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, ImageView imgFolder, ImageView imgRemove,
      LinearLayout linearNoWebHistory, LinearLayout llBanner, ProgressBar progressBar,
      RecyclerView rclWebHistory, RelativeLayout rlItem, View shimmer,
      LayoutToolbarMainBinding toolbarWebHistory, TextView tvFolderName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgFolder = imgFolder;
    this.imgRemove = imgRemove;
    this.linearNoWebHistory = linearNoWebHistory;
    this.llBanner = llBanner;
    this.progressBar = progressBar;
    this.rclWebHistory = rclWebHistory;
    this.rlItem = rlItem;
    this.shimmer = shimmer;
    this.toolbarWebHistory = toolbarWebHistory;
    this.tvFolderName = tvFolderName;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting the model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable WebHistoryViewModel viewModel);

  @Nullable
  public WebHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the application's default binding component, so callers that set none get the standard
   * adapters.
   */
  @NonNull
  public static ActivityWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_web_history layout under the given parent and returns
    // the binding created for its root.
    return ViewDataBinding.<ActivityWebHistoryBinding>inflateInternal(inflater, R.layout.activity_web_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form with a null parent and attachToRoot false, so the caller must
    // add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebHistoryBinding>inflateInternal(inflater, R.layout.activity_web_history, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_web_history, using the default component.
   */
  public static ActivityWebHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from this layout; for another layout the returned
    // binding is of a different type.
    return (ActivityWebHistoryBinding)bind(component, view, R.layout.activity_web_history);
  }
}
