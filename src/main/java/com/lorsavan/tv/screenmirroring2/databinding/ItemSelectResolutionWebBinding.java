/*
 * Declares the two views of the item_select_resolution_web layout, a preview ImageView and a
 * resolution TextView, together with a VideoWebModel variable. Static inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view inflated from it. The
 * variants lacking a component argument use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass passes the mapped views to the constructor and implements setModel.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.VideoWebModel;

/**
 * Row of the resolution sheet; the adapter fills the preview and the label itself.
 */
public abstract class ItemSelectResolutionWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvNumberResolution;

  /**
   * Stored by the subclass's setModel; getModel hands back the same reference, null until one is
   * set.
   */
  @Bindable
  protected VideoWebModel mModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected ItemSelectResolutionWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview, TextView tvNumberResolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.tvNumberResolution = tvNumberResolution;
  }

  public abstract void setModel(@Nullable VideoWebModel model);

  @Nullable
  public VideoWebModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectResolutionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectResolutionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_select_resolution_web into root and returns the binding tied to the
    // new view; root may be null.
    return ViewDataBinding.<ItemSelectResolutionWebBinding>inflateInternal(inflater, R.layout.item_select_resolution_web, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectResolutionWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectResolutionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectResolutionWebBinding>inflateInternal(inflater, R.layout.item_select_resolution_web, null, false, component);
  }

  public static ItemSelectResolutionWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectResolutionWebBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that was inflated from this layout; the binding found for it is cast to this
    // type.
    return (ItemSelectResolutionWebBinding)bind(component, view, R.layout.item_select_resolution_web);
  }
}
