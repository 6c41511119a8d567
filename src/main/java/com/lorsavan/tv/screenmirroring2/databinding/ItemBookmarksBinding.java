/*
 * Declares item_bookmarks' two ImageViews, its root RelativeLayout and its two TextViews, the
 * BookmarksModel it shows, and static factories to inflate the layout or bind an existing view.
 * The @Bindable model is set only through the abstract setModel. getModel returns the last value
 * set, or null before any. Every factory passes R.layout.item_bookmarks to the base class, using
 * DataBindingUtil's default component unless one is given.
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
import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel;

/**
 * Shows the BookmarksModel's name in tvFolderName and its link in tvQuantity.
 */
public abstract class ItemBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Read by ItemBookmarksBindingImpl during executeBindings and replaced only through setModel.
   */
  @Bindable
  protected BookmarksModel mModel;

  /**
   * The subclass passes 0 observed fields; a model change is tracked by its own dirty bit instead.
   */
  protected ItemBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFolder, ImageView imgMenu, RelativeLayout rlItem,
      TextView tvFolderName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFolder = imgFolder;
    this.imgMenu = imgMenu;
    this.rlItem = rlItem;
    this.tvFolderName = tvFolderName;
    this.tvQuantity = tvQuantity;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Passing null sets both
   * texts from null on the next pass.
   */
  public abstract void setModel(@Nullable BookmarksModel model);

  @Nullable
  public BookmarksModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root supplies layout params without the view being added to it.
   */
  @NonNull
  public static ItemBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarksBinding>inflateInternal(inflater, R.layout.item_bookmarks, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarksBinding>inflateInternal(inflater, R.layout.item_bookmarks, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_bookmarks.
   */
  public static ItemBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookmarksBinding)bind(component, view, R.layout.item_bookmarks);
  }
}
