/*
 * Describes the item_video_play_list row (option and preview ImageViews, background and item
 * RelativeLayouts, and duration and name TextViews) along with a TypeModel variable. Its static
 * inflate and bind methods all route to ViewDataBinding with R.layout.item_video_play_list. Where
 * no component is passed, they fill in DataBindingUtil.getDefaultComponent(). A subclass maps the
 * views into the constructor and implements setModel.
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

public abstract class ItemVideoPlayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFileDuration;

  @NonNull
  public final TextView tvFileName;

  /**
   * Returned by getModel; the subclass's setModel decides whether setting it also schedules a
   * rebind.
   */
  @Bindable
  protected TypeModel mModel;

  /**
   * Six views arrive by position; since two share ImageView, two RelativeLayout and two TextView,
   * a swapped argument compiles and silently mislabels the views.
   */
  protected ItemVideoPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOption, ImageView imgPreview, RelativeLayout rlBackground,
      RelativeLayout rlItem, TextView tvFileDuration, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOption = imgOption;
    this.imgPreview = imgPreview;
    this.rlBackground = rlBackground;
    this.rlItem = rlItem;
    this.tvFileDuration = tvFileDuration;
    this.tvFileName = tvFileName;
  }

  public abstract void setModel(@Nullable TypeModel model);

  @Nullable
  public TypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only uses root, when non-null, for
    // layout params.
    return ViewDataBinding.<ItemVideoPlayListBinding>inflateInternal(inflater, R.layout.item_video_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoPlayListBinding>inflateInternal(inflater, R.layout.item_video_play_list, null, false, component);
  }

  public static ItemVideoPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already-inflated item_video_play_list view to this type.
    return (ItemVideoPlayListBinding)bind(component, view, R.layout.item_video_play_list);
  }
}
