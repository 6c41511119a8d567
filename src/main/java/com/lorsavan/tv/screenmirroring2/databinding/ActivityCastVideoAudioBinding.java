/*
 * Holds typed references to the views and nested bindings of the activity_cast_video_audio layout,
 * plus a CastVideoAudioViewModel slot. It also offers static factories to inflate that layout or
 * wrap a view already inflated from it. The overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. ActivityCastVideoAudioBindingImpl supplies the constructor
 * arguments and the setViewModel body.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityCastVideoAudioBinding extends ViewDataBinding {
  /**
   * This and the next two fields are nested bindings for included control layouts; each is a
   * binding object, not a view.
   */
  @NonNull
  public final LayoutControlCastVideoAudioBinding controlCast;

  @NonNull
  public final CustomControllerCastVideoAudioBinding controlCast1;

  @NonNull
  public final LayoutControlCastVideoAudio2Binding controlCast2;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Typed as a nested LayoutToolbarMainBinding, not as a view.
   */
  @NonNull
  public final LayoutToolbarMainBinding linearHeader;

  @NonNull
  public final LinearLayout llSeek;

  /**
   * ExoPlayer's PlayerView, exposed as it is; nothing in this binding configures it or gives it a
   * player.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlAds;

  /**
   * sBar and tvTime are plain views; nothing in this binding updates their progress or text.
   */
  @NonNull
  public final SeekBar sBar;

  @NonNull
  public final View shimmerNativeMain;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected so the subclass setter can write it directly; it stays null until setViewModel runs.
   */
  @Bindable
  protected CastVideoAudioViewModel mViewModel;

  /**
   * The subclass passes 4 for _localFieldCount, one per nested binding. The argument order here
   * must match the order of the casts made there.
   */
  protected ActivityCastVideoAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutControlCastVideoAudioBinding controlCast,
      CustomControllerCastVideoAudioBinding controlCast1,
      LayoutControlCastVideoAudio2Binding controlCast2, FrameLayout frAds,
      LayoutToolbarMainBinding linearHeader, LinearLayout llSeek, PlayerView playerView,
      RelativeLayout rlAds, SeekBar sBar, View shimmerNativeMain, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlCast = controlCast;
    this.controlCast1 = controlCast1;
    this.controlCast2 = controlCast2;
    this.frAds = frAds;
    this.linearHeader = linearHeader;
    this.llSeek = llSeek;
    this.playerView = playerView;
    this.rlAds = rlAds;
    this.sBar = sBar;
    this.shimmerNativeMain = shimmerNativeMain;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable CastVideoAudioViewModel viewModel);

  @Nullable
  public CastVideoAudioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout params and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cast_video_audio and returns its binding, cast to
    // this type.
    return ViewDataBinding.<ActivityCastVideoAudioBinding>inflateInternal(inflater, R.layout.activity_cast_video_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityCastVideoAudioBinding>inflateInternal(inflater, R.layout.activity_cast_video_audio, null, false, component);
  }

  public static ActivityCastVideoAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCastVideoAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_cast_video_audio layout; a view from
    // another layout yields a binding of a different type.
    return (ActivityCastVideoAudioBinding)bind(component, view, R.layout.activity_cast_video_audio);
  }
}
