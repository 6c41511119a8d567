/*
 * Declares the typed view handles and view model slot for the web-mirror activity layout, plus
 * static factories that create the binding by inflation or from an existing view. The constructor
 * stores the views the concrete subclass extracted, and the factories pass
 * R.layout.activity_web_mirror to ViewDataBinding so the library returns the matching concrete
 * class. Only the subclass writes the view model, and callers read it through getViewModel.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.web_mirror.WebMirrorModel;

public abstract class ActivityWebMirrorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Although named like an image, this handle is typed and cast as a TextView.
   */
  @NonNull
  public final TextView ivStart;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final View shimmer;

  @NonNull
  public final TextView tvIp;

  /**
   * Bindable so that layout expressions can refer to it; it is null until the subclass sets it.
   */
  @Bindable
  protected WebMirrorModel mViewModel;

  /**
   * The field count passed to ViewDataBinding sets how many observables the binding may track; the
   * view arguments become the final public handles.
   */
  protected ActivityWebMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, ImageView ivBack, ImageView ivCopy, TextView ivStart,
      LinearLayout llBanner, RelativeLayout rlToolbar, View shimmer, TextView tvIp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivStart = ivStart;
    this.llBanner = llBanner;
    this.rlToolbar = rlToolbar;
    this.shimmer = shimmer;
    this.tvIp = tvIp;
  }

  public abstract void setViewModel(@Nullable WebMirrorModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if nothing has been stored.
   */
  @Nullable
  public WebMirrorModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_web_mirror under the optional parent and returns the
    // binding for its root.
    return ViewDataBinding.<ActivityWebMirrorBinding>inflateInternal(inflater, R.layout.activity_web_mirror, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it.
    return ViewDataBinding.<ActivityWebMirrorBinding>inflateInternal(inflater, R.layout.activity_web_mirror, null, false, component);
  }

  public static ActivityWebMirrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebMirrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_web_mirror for this cast to succeed.
    return (ActivityWebMirrorBinding)bind(component, view, R.layout.activity_web_mirror);
  }
}
