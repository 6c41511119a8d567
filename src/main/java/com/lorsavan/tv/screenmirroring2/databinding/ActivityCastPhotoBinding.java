/*
 * Holds typed references to the views and nested bindings of the activity_cast_photo layout, plus
 * a CastPhotoViewModel slot. It also offers static factories that either inflate that layout or
 * wrap a view already inflated from it. The overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. ActivityCastPhotoBindingImpl supplies the constructor arguments
 * and the setViewModel body. Every view field is final, so these references stay fixed for the
 * binding's life.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.cast_photo.CastPhotoViewModel;

public abstract class ActivityCastPhotoBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout rather than a view; the included layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutControlCastVideoAudio2Binding controlCast2;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivPhotoShow;

  @NonNull
  public final ImageView ivPlayOrPausePhoto;

  @NonNull
  public final LinearLayout linearBackPhoto;

  @NonNull
  public final RelativeLayout linearControl;

  /**
   * Typed as a nested LayoutToolbarMainBinding, not as a view, so code that expects a LinearLayout
   * here will not compile.
   */
  @NonNull
  public final LayoutToolbarMainBinding linearHeader;

  /**
   * Declared as an ImageView, unlike the layout-typed linear* fields around it.
   */
  @NonNull
  public final ImageView linearNextCastVideoAudio;

  @NonNull
  public final LinearLayout linearNextPhoto;

  @NonNull
  public final RelativeLayout linearPlayOrPausePhoto;

  @NonNull
  public final LinearLayout linearRotate;

  @NonNull
  public final LinearLayout linearStop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlIvPhoto;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shimmerNativeMain;

  /**
   * Protected so the subclass setter can write it directly; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected CastPhotoViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed local fields; the subclass passes
   * 2, one per nested binding. The argument order here must match the order of the casts made
   * there.
   */
  protected ActivityCastPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutControlCastVideoAudio2Binding controlCast2, FrameLayout frAds, ImageView ivPhotoShow,
      ImageView ivPlayOrPausePhoto, LinearLayout linearBackPhoto,
      RelativeLayout linearControl, LayoutToolbarMainBinding linearHeader,
      ImageView linearNextCastVideoAudio, LinearLayout linearNextPhoto,
      RelativeLayout linearPlayOrPausePhoto, LinearLayout linearRotate, LinearLayout linearStop,
      LinearLayout llBottom, RelativeLayout rlIvPhoto, RecyclerView rvPhoto,
      View shimmerNativeMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlCast2 = controlCast2;
    this.frAds = frAds;
    this.ivPhotoShow = ivPhotoShow;
    this.ivPlayOrPausePhoto = ivPlayOrPausePhoto;
    this.linearBackPhoto = linearBackPhoto;
    this.linearControl = linearControl;
    this.linearHeader = linearHeader;
    this.linearNextCastVideoAudio = linearNextCastVideoAudio;
    this.linearNextPhoto = linearNextPhoto;
    this.linearPlayOrPausePhoto = linearPlayOrPausePhoto;
    this.linearRotate = linearRotate;
    this.linearStop = linearStop;
    this.llBottom = llBottom;
    this.rlIvPhoto = rlIvPhoto;
    this.rvPhoto = rvPhoto;
    this.shimmerNativeMain = shimmerNativeMain;
  }

  public abstract void setViewModel(@Nullable CastPhotoViewModel viewModel);

  @Nullable
  public CastPhotoViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout params and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cast_photo and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ActivityCastPhotoBinding>inflateInternal(inflater, R.layout.activity_cast_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is left unattached, so the caller
    // must add getRoot() to the screen itself.
    return ViewDataBinding.<ActivityCastPhotoBinding>inflateInternal(inflater, R.layout.activity_cast_photo, null, false, component);
  }

  public static ActivityCastPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCastPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_cast_photo layout; a view from another
    // layout yields a binding of a different type.
    return (ActivityCastPhotoBinding)bind(component, view, R.layout.activity_cast_photo);
  }
}
