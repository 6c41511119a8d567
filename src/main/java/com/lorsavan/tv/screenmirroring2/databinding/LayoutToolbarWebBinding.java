/*
 * Gives typed, non-null references to the sixteen views of the layout_toolbar_web layout: a search
 * field, close, help, cast and refresh icons, a page-load progress bar, a SearchView and the
 * containers around them. The static inflate methods build the view tree from
 * R.layout.layout_toolbar_web through ViewDataBinding.inflateInternal. The bind methods wrap a
 * root view that has already been inflated. The protected constructor is the only place the fields
 * are set, so a subclass must pass the views in the order of its parameters.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class LayoutToolbarWebBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearchVideo;

  @NonNull
  public final ImageView imgCast;

  @NonNull
  public final ImageView imgCloseDrawableRight;

  @NonNull
  public final ImageView imgCloseWeb;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgSearchDrawableLeft;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressLoadPage;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlGrSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTopToolbar;

  @NonNull
  public final SearchView searchView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given
   * in its public final field. The position of each argument decides which field it fills: for
   * example, the first view after _localFieldCount always becomes edtSearchVideo.
   */
  protected LayoutToolbarWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchVideo, ImageView imgCast, ImageView imgCloseDrawableRight,
      ImageView imgCloseWeb, ImageView imgHelp, ImageView imgSearchDrawableLeft,
      ImageView ivRefresh, LinearLayout linearHeader, LinearLayout linearOption,
      LinearLayout llToolbar, ProgressBar progressLoadPage, RelativeLayout rlBackground,
      RelativeLayout rlGrSearch, RelativeLayout rlSearch, RelativeLayout rlTopToolbar,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchVideo = edtSearchVideo;
    this.imgCast = imgCast;
    this.imgCloseDrawableRight = imgCloseDrawableRight;
    this.imgCloseWeb = imgCloseWeb;
    this.imgHelp = imgHelp;
    this.imgSearchDrawableLeft = imgSearchDrawableLeft;
    this.ivRefresh = ivRefresh;
    this.linearHeader = linearHeader;
    this.linearOption = linearOption;
    this.llToolbar = llToolbar;
    this.progressLoadPage = progressLoadPage;
    this.rlBackground = rlBackground;
    this.rlGrSearch = rlGrSearch;
    this.rlSearch = rlSearch;
    this.rlTopToolbar = rlTopToolbar;
    this.searchView = searchView;
  }

  @NonNull
  public static LayoutToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's app-wide default component, which is null unless one was
    // set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. With a null root the tree is
    // not attached and gets no layout params from a parent.
    return ViewDataBinding.<LayoutToolbarWebBinding>inflateInternal(inflater, R.layout.layout_toolbar_web, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned views are detached and carry no parent layout
    // params until the caller adds them somewhere.
    return ViewDataBinding.<LayoutToolbarWebBinding>inflateInternal(inflater, R.layout.layout_toolbar_web, null, false, component);
  }

  public static LayoutToolbarWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_toolbar_web tree. The cast assumes the library returns
    // this binding type for that layout id.
    return (LayoutToolbarWebBinding)bind(component, view, R.layout.layout_toolbar_web);
  }
}
