/*
 * Gives typed access to an EditText and two TextViews of the dialog_feedback_and_suggest layout,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those pass
 * R.layout.dialog_feedback_and_suggest to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The abstract class never searches the tree itself; a concrete subclass finds the views and
 * passes them to the protected constructor.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogFeedbackAndSuggestBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtFeedbackSuggest;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Receives views that a subclass has already located; the fields are final, so they keep these
   * references for the binding's whole lifetime.
   */
  protected DialogFeedbackAndSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtFeedbackSuggest, TextView tvNotNow, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFeedbackSuggest = edtFeedbackSuggest;
    this.tvNotNow = tvNotNow;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogFeedbackAndSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackAndSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is also added to root; with a null root, the layout
    // params written on the XML root element are not applied.
    return ViewDataBinding.<DialogFeedbackAndSuggestBinding>inflateInternal(inflater, R.layout.dialog_feedback_and_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackAndSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackAndSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackAndSuggestBinding>inflateInternal(inflater, R.layout.dialog_feedback_and_suggest, null, false, component);
  }

  public static DialogFeedbackAndSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackAndSuggestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view passed in must come from the
    // dialog_feedback_and_suggest layout.
    return (DialogFeedbackAndSuggestBinding)bind(component, view, R.layout.dialog_feedback_and_suggest);
  }
}
