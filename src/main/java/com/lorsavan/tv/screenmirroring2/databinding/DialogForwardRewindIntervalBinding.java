/*
 * Gives typed access to the dialog_forward_rewind_interval layout, which holds six RadioButtons
 * and six RelativeLayouts whose names share the suffixes 15s, 30s, 60s, 120s, 180s and 300s.
 * Instances come from the static inflate and bind factories. Their overloads without a component
 * add DataBindingUtil's default component and forward to the deprecated overloads that call
 * ViewDataBinding. The protected constructor takes the twelve views from a subclass and stores
 * them in final fields.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogForwardRewindIntervalBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rb120s;

  @NonNull
  public final RadioButton rb15s;

  @NonNull
  public final RadioButton rb180s;

  @NonNull
  public final RadioButton rb300s;

  @NonNull
  public final RadioButton rb30s;

  @NonNull
  public final RadioButton rb60s;

  @NonNull
  public final RelativeLayout rl120s;

  @NonNull
  public final RelativeLayout rl15s;

  @NonNull
  public final RelativeLayout rl180s;

  @NonNull
  public final RelativeLayout rl300s;

  @NonNull
  public final RelativeLayout rl30s;

  @NonNull
  public final RelativeLayout rl60s;

  /**
   * Parameters run in alphabetical name order, not suffix order: rb120s comes before rb15s, and
   * rb300s before rb30s. All six buttons share one type and all six layouts another, so a subclass
   * that swaps two arguments still compiles but wires the wrong view.
   */
  protected DialogForwardRewindIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rb120s, RadioButton rb15s, RadioButton rb180s,
      RadioButton rb300s, RadioButton rb30s, RadioButton rb60s, RelativeLayout rl120s,
      RelativeLayout rl15s, RelativeLayout rl180s, RelativeLayout rl300s, RelativeLayout rl30s,
      RelativeLayout rl60s) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb120s = rb120s;
    this.rb15s = rb15s;
    this.rb180s = rb180s;
    this.rb300s = rb300s;
    this.rb30s = rb30s;
    this.rb60s = rb60s;
    this.rl120s = rl120s;
    this.rl15s = rl15s;
    this.rl180s = rl180s;
    this.rl300s = rl300s;
    this.rl30s = rl30s;
    this.rl60s = rl60s;
  }

  @NonNull
  public static DialogForwardRewindIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which avoids the deprecated overload at the call
    // site.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForwardRewindIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogForwardRewindIntervalBinding>inflateInternal(inflater, R.layout.dialog_forward_rewind_interval, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForwardRewindIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForwardRewindIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller places the returned root
    // in its container or dialog.
    return ViewDataBinding.<DialogForwardRewindIntervalBinding>inflateInternal(inflater, R.layout.dialog_forward_rewind_interval, null, false, component);
  }

  public static DialogForwardRewindIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForwardRewindIntervalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view passed in must come from
    // dialog_forward_rewind_interval.
    return (DialogForwardRewindIntervalBinding)bind(component, view, R.layout.dialog_forward_rewind_interval);
  }
}
