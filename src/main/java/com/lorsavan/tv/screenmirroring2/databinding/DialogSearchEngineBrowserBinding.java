/*
 * Gives typed access to the dialog_search_engine_browser layout: six RadioButtons, six
 * RelativeLayouts and two TextViews, tvCancel and tvOk, held as final fields. The RadioButton and
 * RelativeLayout fields share name suffixes, so each suffix names one RadioButton and one
 * RelativeLayout. As in the other bindings, the inflate and bind overloads all reach
 * ViewDataBinding helpers with this layout id, and the ones without a component first fetch
 * DataBindingUtil's default component.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogSearchEngineBrowserBinding extends ViewDataBinding {
  /**
   * The six rb* fields are kept as separate references. This class does nothing to make them
   * mutually exclusive; any grouping comes from the layout or the caller.
   */
  @NonNull
  public final RadioButton rbBaidu;

  @NonNull
  public final RadioButton rbBing;

  @NonNull
  public final RadioButton rbDuckDuckGo;

  @NonNull
  public final RadioButton rbGoogle;

  @NonNull
  public final RadioButton rbYahoo;

  @NonNull
  public final RadioButton rbYandex;

  /**
   * Each rl* container has the same suffix as one rb* button, for example rlGoogle with rbGoogle,
   * so code for one option touches two fields.
   */
  @NonNull
  public final RelativeLayout rlBaidu;

  @NonNull
  public final RelativeLayout rlBing;

  @NonNull
  public final RelativeLayout rlDuckDuckGo;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final RelativeLayout rlYahoo;

  @NonNull
  public final RelativeLayout rlYandex;

  /**
   * tvCancel and tvOk are plain TextViews; any click handling has to be attached by the caller.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Takes 14 views in the order they are stored: the six buttons, then the six containers, then
   * the two TextViews. A subclass that supplies them must use exactly this order, or casts land in
   * the wrong fields.
   */
  protected DialogSearchEngineBrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbBaidu, RadioButton rbBing, RadioButton rbDuckDuckGo,
      RadioButton rbGoogle, RadioButton rbYahoo, RadioButton rbYandex, RelativeLayout rlBaidu,
      RelativeLayout rlBing, RelativeLayout rlDuckDuckGo, RelativeLayout rlGoogle,
      RelativeLayout rlYahoo, RelativeLayout rlYandex, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBaidu = rbBaidu;
    this.rbBing = rbBing;
    this.rbDuckDuckGo = rbDuckDuckGo;
    this.rbGoogle = rbGoogle;
    this.rbYahoo = rbYahoo;
    this.rbYandex = rbYandex;
    this.rlBaidu = rlBaidu;
    this.rlBing = rlBing;
    this.rlDuckDuckGo = rlDuckDuckGo;
    this.rlGoogle = rlGoogle;
    this.rlYahoo = rlYahoo;
    this.rlYandex = rlYandex;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogSearchEngineBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides, as in LayoutInflater, whether the view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchEngineBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the component unchanged, with the dialog_search_engine_browser layout id, to
    // ViewDataBinding.
    return ViewDataBinding.<DialogSearchEngineBrowserBinding>inflateInternal(inflater, R.layout.dialog_search_engine_browser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchEngineBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchEngineBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view is returned detached and without layout parameters
    // from a container.
    return ViewDataBinding.<DialogSearchEngineBrowserBinding>inflateInternal(inflater, R.layout.dialog_search_engine_browser, null, false, component);
  }

  public static DialogSearchEngineBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchEngineBrowserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base helper's ViewDataBinding to this type. The view is expected to be the root
    // of a dialog_search_engine_browser layout.
    return (DialogSearchEngineBrowserBinding)bind(component, view, R.layout.dialog_search_engine_browser);
  }
}
