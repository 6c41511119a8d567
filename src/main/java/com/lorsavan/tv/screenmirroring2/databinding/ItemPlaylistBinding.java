/*
 * Holds the four views of a playlist row (a menu image, a playlist image, the row container and
 * the playlist name text) plus a nullable folder-playlist model. Static inflate and bind factories
 * resolve through the ViewDataBinding helpers with the item_playlist layout id. setModel is
 * abstract, so pushing the model's data into the views is left to the subclass.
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
import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel;

public abstract class ItemPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgPlaylist;

  @NonNull
  public final RelativeLayout rlItemPlaylist;

  @NonNull
  public final TextView tvPlaylistName;

  /**
   * Null until the subclass's setModel stores a model, and returned unchanged by getModel.
   */
  @Bindable
  protected FolderPlaylistModel mModel;

  /**
   * Each view argument is stored once in a final field. The subclass chooses which mapped slot
   * goes into each one.
   */
  protected ItemPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMenu, ImageView imgPlaylist, RelativeLayout rlItemPlaylist,
      TextView tvPlaylistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.imgPlaylist = imgPlaylist;
    this.rlItemPlaylist = rlItemPlaylist;
    this.tvPlaylistName = tvPlaylistName;
  }

  public abstract void setModel(@Nullable FolderPlaylistModel model);

  @Nullable
  public FolderPlaylistModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaylistBinding>inflateInternal(inflater, R.layout.item_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemPlaylistBinding>inflateInternal(inflater, R.layout.item_playlist, null, false, component);
  }

  public static ItemPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given existing view using this layout id and casts the helper's result to this
    // type.
    return (ItemPlaylistBinding)bind(component, view, R.layout.item_playlist);
  }
}
