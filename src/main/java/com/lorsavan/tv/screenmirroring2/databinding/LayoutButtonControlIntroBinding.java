/*
 * Declares the typed binding for the intro step button layout, where seven final fields hold the
 * step containers and the back, next and start buttons. Each field is assigned once in the
 * constructor. The static inflate overloads create a new view tree from
 * R.layout.layout_button_control_intro, while bind wraps a view that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class LayoutButtonControlIntroBinding extends ViewDataBinding {
  public final LinearLayout linearBackIntro2;

  public final LinearLayout linearBackIntro3;

  public final LinearLayout linearButtonStep1;

  public final LinearLayout linearNextIntro2;

  public final LinearLayout linearStartIntro3;

  public final RelativeLayout relativeButtonStep2;

  public final RelativeLayout relativeButtonStep3;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount tells the
   * parent how many observable fields it should track.
   */
  protected LayoutButtonControlIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearBackIntro2, LinearLayout linearBackIntro3,
      LinearLayout linearButtonStep1, LinearLayout linearNextIntro2,
      LinearLayout linearStartIntro3, RelativeLayout relativeButtonStep2,
      RelativeLayout relativeButtonStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBackIntro2 = linearBackIntro2;
    this.linearBackIntro3 = linearBackIntro3;
    this.linearButtonStep1 = linearButtonStep1;
    this.linearNextIntro2 = linearNextIntro2;
    this.linearStartIntro3 = linearStartIntro3;
    this.relativeButtonStep2 = relativeButtonStep2;
    this.relativeButtonStep3 = relativeButtonStep3;
  }

  @NonNull
  public static LayoutButtonControlIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated tree is
    // added to root or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutButtonControlIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonControlIntroBinding>inflateInternal(inflater, R.layout.layout_button_control_intro, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutButtonControlIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutButtonControlIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back unattached and without parent layout parameters.
    return ViewDataBinding.<LayoutButtonControlIntroBinding>inflateInternal(inflater, R.layout.layout_button_control_intro, null, false, component);
  }

  public static LayoutButtonControlIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutButtonControlIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the parent's bind returns a general binding type. It builds the
    // binding for a view inflated from this layout id.
    return (LayoutButtonControlIntroBinding)bind(component, view, R.layout.layout_button_control_intro);
  }
}
