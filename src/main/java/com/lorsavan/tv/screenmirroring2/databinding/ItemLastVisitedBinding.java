/*
 * Holds the four views of the last-visited item layout and the web-history model bound to it, and
 * offers static factories that inflate or bind that layout. Every inflate and bind overload ends
 * in a ViewDataBinding helper called with the item_last_visited layout id. setModel is abstract,
 * so the subclass decides how a new model reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel;

public abstract class ItemLastVisitedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Written by the subclass's setModel. It is null until a model is set, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected WebHistoryModel mModel;

  protected ItemLastVisitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFolder, RelativeLayout rlItem, TextView tvFolderName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFolder = imgFolder;
    this.rlItem = rlItem;
    this.tvFolderName = tvFolderName;
    this.tvQuantity = tvQuantity;
  }

  public abstract void setModel(@Nullable WebHistoryModel model);

  @Nullable
  public WebHistoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLastVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLastVisitedBinding>inflateInternal(inflater, R.layout.item_last_visited, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLastVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root has no container and no layout
    // params from one.
    return ViewDataBinding.<ItemLastVisitedBinding>inflateInternal(inflater, R.layout.item_last_visited, null, false, component);
  }

  public static ItemLastVisitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLastVisitedBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper is given this layout id for the existing view, and its result is cast to this
    // type.
    return (ItemLastVisitedBinding)bind(component, view, R.layout.item_last_visited);
  }
}
