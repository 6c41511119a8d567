/*
 * Gives typed access to the views of the activity_sub_premium layout: a close image, a
 * LinearLayout with a free-trial text, and month and year RelativeLayouts with their price texts.
 * Callers get an instance from an inflate overload or from bind. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Unless a component
 * is passed, the component is the one returned by DataBindingUtil.getDefaultComponent().
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Binding for activity_sub_premium: the close button and the three plan rows with their prices.
 */
public abstract class ActivitySubPremiumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFreeTrial;

  @NonNull
  public final TextView priceMonth;

  @NonNull
  public final TextView priceYear;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final TextView tvFreeTrial;

  /**
   * Receives views that the subclass has already located and cast, and keeps them in final fields.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivitySubPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llFreeTrial, TextView priceMonth,
      TextView priceYear, RelativeLayout rlMonth, RelativeLayout rlYear,
      TextView tvFreeTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llFreeTrial = llFreeTrial;
    this.priceMonth = priceMonth;
    this.priceYear = priceYear;
    this.rlMonth = rlMonth;
    this.rlYear = rlYear;
    this.tvFreeTrial = tvFreeTrial;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root; with
   * false, root (which may be null) only supplies layout parameters.
   */
  @NonNull
  public static ActivitySubPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubPremiumBinding>inflateInternal(inflater, R.layout.activity_sub_premium, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySubPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubPremiumBinding>inflateInternal(inflater, R.layout.activity_sub_premium, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_sub_premium, using the default component. The cast
   * in the two-argument form assumes the view comes from that layout.
   */
  public static ActivitySubPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubPremiumBinding)bind(component, view, R.layout.activity_sub_premium);
  }
}
