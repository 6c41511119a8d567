/*
 * Gives typed access to the seven views of the dialog_feedback layout: an EditText, two
 * RadioButtons, a RelativeLayout, a Spinner and two TextViews. Callers get an instance from
 * inflate, which creates the view tree, or from bind, which wraps an existing one. The overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * ones, which call into ViewDataBinding with R.layout.dialog_feedback. DialogFeedbackBindingImpl
 * is the subclass that pulls these views out of the tree and passes them up.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtHelpInfo;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RelativeLayout relaySelectDevice;

  @NonNull
  public final Spinner spinnerFeedback;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters run in alphabetical field order, not layout order. The two RadioButtons and the two
   * TextViews each share a type, so a subclass that swaps rbNo and rbYes, or tvNotNow and
   * tvSubmit, still compiles but wires the wrong view.
   */
  protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtHelpInfo, RadioButton rbNo, RadioButton rbYes, RelativeLayout relaySelectDevice,
      Spinner spinnerFeedback, TextView tvNotNow, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtHelpInfo = edtHelpInfo;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.relaySelectDevice = relaySelectDevice;
    this.spinnerFeedback = spinnerFeedback;
    this.tvNotNow = tvNotNow;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root as well as being reachable
    // through the returned binding.
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // its window or container itself.
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, null, false, component);
  }

  public static DialogFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this class, so the view must have been inflated from dialog_feedback.
    return (DialogFeedbackBinding)bind(component, view, R.layout.dialog_feedback);
  }
}
