/*
 * Holds final references to ten views of the custom_controller_cast_video_audio layout, set once
 * in the constructor. It also offers static inflate and bind factories that hand
 * R.layout.custom_controller_cast_video_audio to ViewDataBinding, which builds the binding
 * instance for that layout. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which take the
 * component as a plain Object.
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

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class CustomControllerCastVideoAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  /**
   * This is ExoPlayer's DefaultTimeBar rather than a plain view, so this class depends on that
   * library.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final LinearLayout linearBackCastVideoAudio;

  @NonNull
  public final LinearLayout linearNextCastVideoAudio;

  @NonNull
  public final LinearLayout linearQueue;

  @NonNull
  public final LinearLayout linearStop;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0. The views are
   * stored as given, so a caller must pass them in exactly this parameter order.
   */
  protected CustomControllerCastVideoAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exoFfwd, ImageView exoPause, ImageView exoPlay,
      DefaultTimeBar exoProgress, ImageView exoRew, ImageView ivMode,
      LinearLayout linearBackCastVideoAudio, LinearLayout linearNextCastVideoAudio, LinearLayout linearQueue,
      LinearLayout linearStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.ivMode = ivMode;
    this.linearBackCastVideoAudio = linearBackCastVideoAudio;
    this.linearNextCastVideoAudio = linearNextCastVideoAudio;
    this.linearQueue = linearQueue;
    this.linearStop = linearStop;
  }

  /**
   * root supplies layout params for the inflated view and, when attachToRoot is true, also becomes
   * its parent.
   */
  @NonNull
  public static CustomControllerCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the work, passing the layout id and the untyped component to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static CustomControllerCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomControllerCastVideoAudioBinding>inflateInternal(inflater, R.layout.custom_controller_cast_video_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no container supplies layout params.
   */
  @NonNull
  public static CustomControllerCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomControllerCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomControllerCastVideoAudioBinding>inflateInternal(inflater, R.layout.custom_controller_cast_video_audio, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static CustomControllerCastVideoAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomControllerCastVideoAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout id, so the cast holds only for a view from
    // custom_controller_cast_video_audio.
    return (CustomControllerCastVideoAudioBinding)bind(component, view, R.layout.custom_controller_cast_video_audio);
  }
}
