/*
 * Exposes three LinearLayouts of layout_control_cast_video_audio as final fields and offers static
 * inflate and bind helpers for creating the binding. Each helper goes through ViewDataBinding with
 * R.layout.layout_control_cast_video_audio. LayoutControlCastVideoAudioBindingImpl calls the
 * constructor, which sets the fields once.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class LayoutControlCastVideoAudioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearSubtitle;

  @NonNull
  public final LinearLayout linearVolumeMinus;

  @NonNull
  public final LinearLayout linearVolumePlus;

  /**
   * All three parameters are LinearLayout, so the compiler cannot catch swapped arguments. The
   * subclass maps slot 2 to linearSubtitle, slot 1 to linearVolumeMinus and slot 3 to
   * linearVolumePlus.
   */
  protected LayoutControlCastVideoAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearSubtitle, LinearLayout linearVolumeMinus, LinearLayout linearVolumePlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearSubtitle = linearSubtitle;
    this.linearVolumeMinus = linearVolumeMinus;
    this.linearVolumePlus = linearVolumePlus;
  }

  @NonNull
  public static LayoutControlCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent. With attachToRoot false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutControlCastVideoAudioBinding>inflateInternal(inflater, R.layout.layout_control_cast_video_audio, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutControlCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<LayoutControlCastVideoAudioBinding>inflateInternal(inflater, R.layout.layout_control_cast_video_audio, null, false, component);
  }

  public static LayoutControlCastVideoAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutControlCastVideoAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of this layout for the cast to succeed.
    return (LayoutControlCastVideoAudioBinding)bind(component, view, R.layout.layout_control_cast_video_audio);
  }
}
