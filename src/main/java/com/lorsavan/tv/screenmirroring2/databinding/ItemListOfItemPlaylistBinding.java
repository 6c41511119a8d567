/*
 * Holds the six views of a playlist-entry layout (three images, a background container, and file
 * name and duration texts) plus a nullable type model. Static inflate and bind factories all
 * resolve through the ViewDataBinding helpers with the item_list_of_item_playlist layout id. The
 * view fields are final and are filled once by the constructor. The model is stored by the
 * subclass's setModel and read back through getModel.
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
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;

public abstract class ItemListOfItemPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvFileDuration;

  @NonNull
  public final TextView tvFileName;

  /**
   * Stays null until setModel runs in the subclass.
   */
  @Bindable
  protected TypeModel mModel;

  /**
   * The subclass decides which mapped view goes into each parameter, so the order here has to
   * match its casts.
   */
  protected ItemListOfItemPlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMenu, ImageView imgPreview, ImageView ivPlay,
      RelativeLayout rlBackground, TextView tvFileDuration, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.imgPreview = imgPreview;
    this.ivPlay = ivPlay;
    this.rlBackground = rlBackground;
    this.tvFileDuration = tvFileDuration;
    this.tvFileName = tvFileName;
  }

  public abstract void setModel(@Nullable TypeModel model);

  @Nullable
  public TypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overload is deprecated, and the other entry points all route through these
    // with the default component.
    return ViewDataBinding.<ItemListOfItemPlaylistBinding>inflateInternal(inflater, R.layout.item_list_of_item_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root and supply its layout
    // params.
    return ViewDataBinding.<ItemListOfItemPlaylistBinding>inflateInternal(inflater, R.layout.item_list_of_item_playlist, null, false, component);
  }

  public static ItemListOfItemPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOfItemPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The existing view is bound against this layout id and the helper's result is cast to this
    // type.
    return (ItemListOfItemPlaylistBinding)bind(component, view, R.layout.item_list_of_item_playlist);
  }
}
