/*
 * Gives typed access to the views of activity_bookmarks, with the included toolbar exposed as its
 * own binding object. Every inflate overload ends in inflateInternal with that layout, and the
 * overloads without a component pass the default one. bind wraps a view tree already inflated from
 * the layout. All fields are final and are set once, by the constructor.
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

/**
 * Binding for activity_bookmarks: the bookmark list, its empty view, the toolbar include and the banner.
 */
public abstract class ActivityBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout linearNoBookmark;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclBookmarks;

  @NonNull
  public final View shimmer;

  /**
   * This is the nested binding for the included layout_toolbar_main, so its views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbarBookmarks;

  protected ActivityBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, LinearLayout linearNoBookmark, ProgressBar progressBar,
      RecyclerView rclBookmarks, View shimmer, LayoutToolbarMainBinding toolbarBookmarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.linearNoBookmark = linearNoBookmark;
    this.progressBar = progressBar;
    this.rclBookmarks = rclBookmarks;
    this.shimmer = shimmer;
    this.toolbarBookmarks = toolbarBookmarks;
  }

  /**
   * root supplies the layout parameters; attachToRoot decides whether the inflated tree is also
   * added to root.
   */
  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarksBinding>inflateInternal(inflater, R.layout.activity_bookmarks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityBookmarksBinding>inflateInternal(inflater, R.layout.activity_bookmarks, null, false, component);
  }

  public static ActivityBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_bookmarks tree.
    return (ActivityBookmarksBinding)bind(component, view, R.layout.activity_bookmarks);
  }
}
