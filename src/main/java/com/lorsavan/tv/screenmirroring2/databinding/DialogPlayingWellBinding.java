/*
 * Binds the dialog_playing_well layout to typed references to its two TextViews, tvNo and tvYes.
 * Each inflate and bind overload ends in a ViewDataBinding helper that is given this layout id.
 * The overloads without a component argument first fetch DataBindingUtil's default component and
 * then delegate to the deprecated ones.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogPlayingWellBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Only a concrete subclass can call this, because the class is abstract; it passes in views it
   * has already located. _localFieldCount goes unchanged to ViewDataBinding, and each view is
   * stored once in a final field.
   */
  protected DialogPlayingWellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogPlayingWellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root. With false, root
    // only supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayingWellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlayingWellBinding>inflateInternal(inflater, R.layout.dialog_playing_well, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayingWellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayingWellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a view with no parent and no layout parameters
    // taken from a container.
    return ViewDataBinding.<DialogPlayingWellBinding>inflateInternal(inflater, R.layout.dialog_playing_well, null, false, component);
  }

  public static DialogPlayingWellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayingWellBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind helper returns a ViewDataBinding, so the cast narrows it to this type. The
    // view passed in should be the root of a dialog_playing_well layout.
    return (DialogPlayingWellBinding)bind(component, view, R.layout.dialog_playing_well);
  }
}
