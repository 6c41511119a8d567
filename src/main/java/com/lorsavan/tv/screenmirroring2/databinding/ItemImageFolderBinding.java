/*
 * Exposes the views of the item_image_folder layout and a FolderModel variable, plus factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_image_folder. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the mapped views through the constructor and implements setModel, while getModel
 * returns whatever mModel holds.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.FolderModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One image folder row; the FolderModel's folder name is bound to tvFolderName.
 */
public abstract class ItemImageFolderBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgFolder;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvQuantity;

  @Bindable
  protected FolderModel mModel;

  /**
   * Views are assigned by position, so the caller's argument order must match; swapping rl and
   * rlItem would exchange the two layouts silently.
   */
  protected ItemImageFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgFolder, RelativeLayout rl, RelativeLayout rlItem, TextView tvFolderName,
      TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFolder = imgFolder;
    this.rl = rl;
    this.rlItem = rlItem;
    this.tvFolderName = tvFolderName;
    this.tvQuantity = tvQuantity;
  }

  public abstract void setModel(@Nullable FolderModel model);

  @Nullable
  public FolderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding
    // created for the inflated view.
    return ViewDataBinding.<ItemImageFolderBinding>inflateInternal(inflater, R.layout.item_image_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<ItemImageFolderBinding>inflateInternal(inflater, R.layout.item_image_folder, null, false, component);
  }

  public static ItemImageFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageFolderBinding)bind(component, view, R.layout.item_image_folder);
  }
}
