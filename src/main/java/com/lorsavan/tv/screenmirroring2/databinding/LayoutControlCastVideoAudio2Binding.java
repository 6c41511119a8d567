/*
 * Gives typed access to three views of layout_control_cast_video_audio2 and provides the static
 * inflate and bind helpers that create the binding. The layout's subclass locates the views and
 * calls the constructor, which fills the fields once. Every helper passes
 * R.layout.layout_control_cast_video_audio2 to ViewDataBinding.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class LayoutControlCastVideoAudio2Binding extends ViewDataBinding {
  /**
   * Typed as ImageView, so the view with id linear_connection must be an ImageView. Otherwise the
   * cast in LayoutControlCastVideoAudio2BindingImpl throws ClassCastException.
   */
  @NonNull
  public final ImageView linearConnection;

  @NonNull
  public final LinearLayout linearHelp;

  @NonNull
  public final LinearLayout linearSetting;

  /**
   * The views arrive in the order linearConnection, linearHelp, linearSetting. The subclass fills
   * them from slots 1, 2 and 3.
   */
  protected LayoutControlCastVideoAudio2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView linearConnection, LinearLayout linearHelp,
      LinearLayout linearSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearConnection = linearConnection;
    this.linearHelp = linearHelp;
    this.linearSetting = linearSetting;
  }

  @NonNull
  public static LayoutControlCastVideoAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the new view is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlCastVideoAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutControlCastVideoAudio2Binding>inflateInternal(inflater, R.layout.layout_control_cast_video_audio2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutControlCastVideoAudio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlCastVideoAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached.
    return ViewDataBinding.<LayoutControlCastVideoAudio2Binding>inflateInternal(inflater, R.layout.layout_control_cast_video_audio2, null, false, component);
  }

  public static LayoutControlCastVideoAudio2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutControlCastVideoAudio2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutControlCastVideoAudio2Binding)bind(component, view, R.layout.layout_control_cast_video_audio2);
  }
}
