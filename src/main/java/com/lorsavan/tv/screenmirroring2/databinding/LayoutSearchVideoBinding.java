/*
 * Holds direct references to the four views of layout_search_video and is the way to obtain them.
 * The static inflate overloads build the views from that layout, and bind attaches to views that
 * are already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_search_video. The overloads without a component
 * argument first fetch DataBindingUtil's default component. The view fields are final and are set
 * once by the constructor, which subclasses call with the views they found.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Views of the search box in the shared toolbar: its frame, the search icon, the text field and
 * the clear icon.
 */
public abstract class LayoutSearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearchVideo;

  @NonNull
  public final ImageView imgCloseDrawableRight;

  @NonNull
  public final ImageView imgSearchDrawableLeft;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and is the number of observed fields the
   * subclass tracks. The view arguments arrive already cast.
   */
  protected LayoutSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchVideo, ImageView imgCloseDrawableRight, ImageView imgSearchDrawableLeft,
      RelativeLayout rlSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchVideo = edtSearchVideo;
    this.imgCloseDrawableRight = imgCloseDrawableRight;
    this.imgSearchDrawableLeft = imgSearchDrawableLeft;
    this.rlSearch = rlSearch;
  }

  @NonNull
  public static LayoutSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, so attachToRoot decides
    // whether the new root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_search_video and returns its binding. The generic
    // cast assumes that layout maps to this binding type.
    return ViewDataBinding.<LayoutSearchVideoBinding>inflateInternal(inflater, R.layout.layout_search_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a view hierarchy.
    return ViewDataBinding.<LayoutSearchVideoBinding>inflateInternal(inflater, R.layout.layout_search_video, null, false, component);
  }

  public static LayoutSearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_search_video. The layout id passed along tells
    // ViewDataBinding which binding to build for it.
    return (LayoutSearchVideoBinding)bind(component, view, R.layout.layout_search_video);
  }
}
