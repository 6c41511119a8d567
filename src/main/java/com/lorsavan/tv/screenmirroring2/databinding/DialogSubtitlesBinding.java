/*
 * Exposes the six views with ids in the dialog_subtitles layout as final fields: two ImageViews,
 * the two RelativeLayouts holding them and two TextViews. The constructor fills them once. Every
 * static inflate and bind helper ends at inflateInternal or the base bind with
 * R.layout.dialog_subtitles, so the caller gets the concrete subclass while naming only this type.
 * Helpers without a component argument pass DataBindingUtil.getDefaultComponent() to the overload
 * that takes one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogSubtitlesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rbSub1;

  @NonNull
  public final ImageView rbSub2;

  @NonNull
  public final RelativeLayout relaySub1;

  @NonNull
  public final RelativeLayout relaySub2;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvOpenFrom;

  /**
   * The arguments come from the subclass's casts in field order, not slot order; rbSub1, for
   * example, comes from slot 2. _localFieldCount is 0 from DialogSubtitlesBindingImpl.
   */
  protected DialogSubtitlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rbSub1, ImageView rbSub2, RelativeLayout relaySub1,
      RelativeLayout relaySub2, TextView tvDownload, TextView tvOpenFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSub1 = rbSub1;
    this.rbSub2 = rbSub2;
    this.relaySub1 = relaySub1;
    this.relaySub2 = relaySub2;
    this.tvDownload = tvDownload;
    this.tvOpenFrom = tvOpenFrom;
  }

  @NonNull
  public static DialogSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params and the tree comes back detached.
    return ViewDataBinding.<DialogSubtitlesBinding>inflateInternal(inflater, R.layout.dialog_subtitles, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent and no layout params taken from
    // one.
    return ViewDataBinding.<DialogSubtitlesBinding>inflateInternal(inflater, R.layout.dialog_subtitles, null, false, component);
  }

  public static DialogSubtitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubtitlesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.dialog_subtitles to the base bind, and the cast relies on view being the
    // root of that layout.
    return (DialogSubtitlesBinding)bind(component, view, R.layout.dialog_subtitles);
  }
}
