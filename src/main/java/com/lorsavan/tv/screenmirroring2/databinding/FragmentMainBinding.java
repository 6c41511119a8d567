/*
 * Exposes the fragment_main views as final fields set once by the constructor: a ViewPager, a
 * FrameLayout, and two bindings for included layouts, one for the toolbar and one for the bottom
 * bar. Those two fields are bindings in their own right, so their inner views are reached through
 * them rather than through this class. Every inflate and bind helper ends at inflateInternal or
 * the base bind with R.layout.fragment_main. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Views of the media tabs screen: its toolbar, the pager of the three tabs, the native ad frame
 * and the bottom bar.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * A binding object, not a View: its own fields give access to the bottom bar's views.
   */
  @NonNull
  public final LayoutBottomNavMainBinding bottomNavMain;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Also a binding object, whose fields give access to the toolbar's views.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The included bindings are passed in fully built, alongside the plain views, and are stored as
   * given.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomNavMainBinding bottomNavMain, FrameLayout frAds, LayoutToolbarMainBinding toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavMain = bottomNavMain;
    this.frAds = frAds;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is returned detached;
    // with true, it is added to root.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree without parent-based layout params.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_main, because the base bind builds the
    // binding for that layout id.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
