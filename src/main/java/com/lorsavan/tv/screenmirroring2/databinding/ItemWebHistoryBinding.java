/*
 * Lists the views of the item_web_history layout (two ImageViews, one RelativeLayout and two
 * TextViews) and a WebHistoryModel variable. inflate and bind overloads resolve to ViewDataBinding
 * with R.layout.item_web_history. They use DataBindingUtil.getDefaultComponent() unless a
 * component is given. The subclass supplies the views through the constructor and implements
 * setModel.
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

/**
 * Shows the WebHistoryModel's name in tvFolderName and its link in tvQuantity.
 */
public abstract class ItemWebHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Assigned in the subclass's setModel and read by getModel; null before any model is set.
   */
  @Bindable
  protected WebHistoryModel mModel;

  /**
   * Views are taken by position; imgFolder and imgRemove share a type, as do tvFolderName and
   * tvQuantity, so a swap would still compile.
   */
  protected ItemWebHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFolder, ImageView imgRemove, RelativeLayout rlItem,
      TextView tvFolderName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFolder = imgFolder;
    this.imgRemove = imgRemove;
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
  public static ItemWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_web_history into root and returns the binding attached to the
    // resulting view.
    return ViewDataBinding.<ItemWebHistoryBinding>inflateInternal(inflater, R.layout.item_web_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller is responsible for placing the returned root view.
    return ViewDataBinding.<ItemWebHistoryBinding>inflateInternal(inflater, R.layout.item_web_history, null, false, component);
  }

  public static ItemWebHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_web_history, casting the binding returned for it.
    return (ItemWebHistoryBinding)bind(component, view, R.layout.item_web_history);
  }
}
