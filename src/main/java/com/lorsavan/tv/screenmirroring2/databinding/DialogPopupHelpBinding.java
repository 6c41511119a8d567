/*
 * Exposes seven views of the dialog_popup_help layout as final typed fields: a ViewPager2 paired
 * with a DotsIndicator from the viewpagerdotsindicator library, one TextView, three ImageViews and
 * a RelativeLayout. DialogPopupHelpBindingImpl, a concrete subclass, finds these views in an
 * inflated tree and passes them to the constructor here. The static inflate and bind methods reach
 * that path through ViewDataBinding helpers keyed by the dialog_popup_help layout id.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorsavan.tv.screenmirroring2.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class DialogPopupHelpBinding extends ViewDataBinding {
  /**
   * DotsIndicator is imported from an external library, so this class compiles only with that
   * dependency present.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackHelp;

  @NonNull
  public final ImageView imgNextHelp;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * DialogPopupHelpBindingImpl depends on this parameter order. It casts bindings[6] for
   * dotsIndicator first and bindings[4] for viewPager2 last, so any reordering here needs the same
   * change in its casts.
   */
  protected DialogPopupHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, TextView help, ImageView imgBack, ImageView imgBackHelp,
      ImageView imgNextHelp, RelativeLayout layout1, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.help = help;
    this.imgBack = imgBack;
    this.imgBackHelp = imgBackHelp;
    this.imgNextHelp = imgNextHelp;
    this.layout1 = layout1;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static DialogPopupHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With attachToRoot true, the inflated tree
    // becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with the dialog_popup_help layout id. root and attachToRoot
    // have the same meaning as in LayoutInflater.
    return ViewDataBinding.<DialogPopupHelpBinding>inflateInternal(inflater, R.layout.dialog_popup_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopupHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so no container-derived layout
    // parameters apply.
    return ViewDataBinding.<DialogPopupHelpBinding>inflateInternal(inflater, R.layout.dialog_popup_help, null, false, component);
  }

  public static DialogPopupHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopupHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding from the base helper. The view should be the root of a
    // dialog_popup_help layout.
    return (DialogPopupHelpBinding)bind(component, view, R.layout.dialog_popup_help);
  }
}
