/*
 * Holds the two views of a cast-photo item (a photo image inside a container) and a nullable type
 * model, and offers static factories for the item_rv_cast_photo layout. Each inflate overload
 * without a component fills in the default component, and each bind overload does the same. All of
 * them end in a ViewDataBinding helper given this layout id, and the result is returned as this
 * type.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;

public abstract class ItemRvCastPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rvLayout;

  /**
   * Null until the subclass's setModel stores a model. getModel returns it unchanged.
   */
  @Bindable
  protected TypeModel mModel;

  /**
   * Both views are stored once in final fields. The subclass chooses which mapped slot goes into
   * each one.
   */
  protected ItemRvCastPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, RelativeLayout rvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.rvLayout = rvLayout;
  }

  public abstract void setModel(@Nullable TypeModel model);

  @Nullable
  public TypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRvCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new view is added to root or
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvCastPhotoBinding>inflateInternal(inflater, R.layout.item_rv_cast_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvCastPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ItemRvCastPhotoBinding>inflateInternal(inflater, R.layout.item_rv_cast_photo, null, false, component);
  }

  public static ItemRvCastPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvCastPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given existing view using this layout id and casts the helper's result to this
    // type.
    return (ItemRvCastPhotoBinding)bind(component, view, R.layout.item_rv_cast_photo);
  }
}
