/*
 * Gives typed access to the views of activity_tutorial: a ViewPager, title and content texts, a
 * LinearLayout of dots, a next text and a FrameLayout named frAds. Instances come from the static
 * inflate and bind overloads. Each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_tutorial. Unless a component is passed, the component comes from
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Typed holder for the views of R.layout.activity_tutorial. This layout declares no variables.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LinearLayout linearDots;

  @NonNull
  public final TextView tvContentStep;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitleStep;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views that the subclass has already found and cast. The observed-field count is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, LinearLayout linearDots, TextView tvContentStep, TextView tvNext, TextView tvTitleStep, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.linearDots = linearDots;
    this.tvContentStep = tvContentStep;
    this.tvNext = tvNext;
    this.tvTitleStep = tvTitleStep;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root (when given) is
   * used only for layout parameters.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the three-argument form called with no parent and attachToRoot false, but with
   * the caller's component.
   */
  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_tutorial, using the default component.
   */
  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, so the view must come from activity_tutorial.
   */
  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
