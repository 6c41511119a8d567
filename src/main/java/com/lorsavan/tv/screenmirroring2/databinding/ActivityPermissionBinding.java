/*
 * Exposes the permission screen's seven views as final fields of R.layout.activity_permission. The
 * inflate overloads all reach ViewDataBinding.inflateInternal, and the bind overloads reach
 * ViewDataBinding.bind, with that layout id. That id lets the mapper choose the concrete subclass,
 * which supplies each view to the protected constructor. Nothing here observes data, so the fields
 * are plain view handles that never change after construction.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Typed holder for the views of R.layout.activity_permission. This layout declares no variables.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTickPer;

  @NonNull
  public final ImageView ivTickPerNotifi;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RelativeLayout rlAllow;

  @NonNull
  public final RelativeLayout rlNotifi;

  @NonNull
  public final TextView tvContentPer;

  @NonNull
  public final TextView tvGrant;

  /**
   * Views arrive in the alphabetical order of the fields. The subclass is responsible for passing
   * each one from the right binding slot.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTickPer, ImageView ivTickPerNotifi, FrameLayout nativeAds, RelativeLayout rlAllow, RelativeLayout rlNotifi, TextView tvContentPer, TextView tvGrant) {
    // _localFieldCount sizes the superclass's observer table. The subclass passes 0, as this
    // layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTickPer = ivTickPer;
    this.ivTickPerNotifi = ivTickPerNotifi;
    this.nativeAds = nativeAds;
    this.rlAllow = rlAllow;
    this.rlNotifi = rlNotifi;
    this.tvContentPer = tvContentPer;
    this.tvGrant = tvGrant;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree becomes a child of root. With a null root, the XML
    // root's layout params are dropped.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: the result is not attached, and the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with root null and attachToRoot false fixed.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_permission tree, not a view inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
