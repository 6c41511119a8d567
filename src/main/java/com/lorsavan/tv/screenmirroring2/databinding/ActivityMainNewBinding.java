/*
 * Gives typed access to the main screen's views once R.layout.activity_main_new has been inflated
 * or bound. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, both keyed by that layout id. The layout id lets the data binding
 * mapper pick the concrete subclass that fills the four final fields. The fields are set once in
 * the constructor and never reassigned.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Views of the main screen: the drawer, its menu include, the top bar include and the fragment
 * container.
 */
public abstract class ActivityMainNewBinding extends ViewDataBinding {
  /**
   * Root of the layout. The concrete binding passes binding slot 0 here.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutContentHeaderBinding layoutContent;

  @NonNull
  public final FrameLayout mainNavFragment;

  @NonNull
  public final LayoutAppBarMainBinding toolbarMain;

  protected ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, LayoutContentHeaderBinding layoutContent,
      FrameLayout mainNavFragment, LayoutAppBarMainBinding toolbarMain) {
    // The superclass records the component and root and sizes its table of observed fields by
    // _localFieldCount before the fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.mainNavFragment = mainNavFragment;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. A null root also means the XML
    // root's layout params are not applied.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container or activity itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, null, false, component);
  }

  public static ActivityMainNewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_main_new tree. The layout id passed below
    // is what selects the matching binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a plain ViewDataBinding, so the cast narrows it to this type.
    return (ActivityMainNewBinding)bind(component, view, R.layout.activity_main_new);
  }
}
