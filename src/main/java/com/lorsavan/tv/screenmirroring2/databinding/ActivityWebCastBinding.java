/*
 * Gives typed access to activity_web_cast. It exposes three included layouts as their own bindings
 * (bottomNavWeb, contentMain, toolbarWebCast), a LinearLayout banner holder, an AdvancedWebView
 * and a bindable WebCastViewModel. The subclass fills the fields through the constructor and
 * implements setViewModel; getViewModel returns what was stored. Instances come from the inflate
 * and bind overloads, which end in ViewDataBinding calls with R.layout.activity_web_cast.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastViewModel;
import com.lorsavan.tv.screenmirroring2.utils.widget.AdvancedWebView;

/**
 * Binding for activity_web_cast: the browser with its toolbar, start screen and bottom bar includes.
 */
public abstract class ActivityWebCastBinding extends ViewDataBinding {
  /**
   * A nested binding, so the bottom bar's views are reached through its own fields rather than
   * directly here.
   */
  @NonNull
  public final LayoutBottomNavWebCastBinding bottomNavWeb;

  @NonNull
  public final LayoutContentWebCastBinding contentMain;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LayoutToolbarWebBinding toolbarWebCast;

  /**
   * Typed as the project's AdvancedWebView, so callers use its own API without casting.
   */
  @NonNull
  public final AdvancedWebView webView;

  @Bindable
  protected WebCastViewModel mViewModel;

  protected ActivityWebCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomNavWebCastBinding bottomNavWeb, LayoutContentWebCastBinding contentMain, LinearLayout llBanner,
      LayoutToolbarWebBinding toolbarWebCast, AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavWeb = bottomNavWeb;
    this.contentMain = contentMain;
    this.llBanner = llBanner;
    this.toolbarWebCast = toolbarWebCast;
    this.webView = webView;
  }

  /**
   * The subclass decides whether assigning the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WebCastViewModel viewModel);

  @Nullable
  public WebCastViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCastBinding>inflateInternal(inflater, R.layout.activity_web_cast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, using the caller's component.
   */
  @NonNull
  @Deprecated
  public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCastBinding>inflateInternal(inflater, R.layout.activity_web_cast, null, false, component);
  }

  public static ActivityWebCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must have been inflated from activity_web_cast.
   */
  @Deprecated
  public static ActivityWebCastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebCastBinding)bind(component, view, R.layout.activity_web_cast);
  }
}
