/*
 * Declares the binding for the header content layout, exposing nine ImageView fields and nine
 * RelativeLayout fields whose names pair with them, all final and non-null. The constructor stores
 * each view once. The inflate overloads build a fresh tree from R.layout.layout_content_header,
 * and bind attaches to an existing view. The non-deprecated overloads forward
 * DataBindingUtil.getDefaultComponent(), so every path ends in the parent's inflateInternal or
 * bind with this layout id.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class LayoutContentHeaderBinding extends ViewDataBinding {
  /**
   * The icon fields and the relay fields come in name pairs, such as ivHome and relayHome. The id
   * table in LayoutContentHeaderBindingImpl lists each relay id directly before its icon id.
   */
  @NonNull
  public final ImageView ivCancelSub;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPlaylist;

  @NonNull
  public final ImageView ivRecentVideos;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivWebCast;

  @NonNull
  public final ImageView ivWebHistory;

  @NonNull
  public final RelativeLayout relayCancelSub;

  @NonNull
  public final RelativeLayout relayHelp;

  @NonNull
  public final RelativeLayout relayHome;

  @NonNull
  public final RelativeLayout relayPlaylist;

  @NonNull
  public final RelativeLayout relayRecentVideos;

  @NonNull
  public final RelativeLayout relaySettings;

  @NonNull
  public final RelativeLayout relaySub;

  @NonNull
  public final RelativeLayout relayWebCast;

  @NonNull
  public final RelativeLayout relayWebHistory;

  /**
   * The eighteen views arrive in alphabetical field order, with the icons first and the containers
   * after them. If a subclass swaps two arguments of the same type, the code still compiles but
   * stores the wrong view.
   */
  protected LayoutContentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancelSub, ImageView ivHelp, ImageView ivHome, ImageView ivPlaylist,
      ImageView ivRecentVideos, ImageView ivSettings, ImageView ivSub, ImageView ivWebCast,
      ImageView ivWebHistory, RelativeLayout relayCancelSub, RelativeLayout relayHelp,
      RelativeLayout relayHome, RelativeLayout relayPlaylist, RelativeLayout relayRecentVideos,
      RelativeLayout relaySettings, RelativeLayout relaySub, RelativeLayout relayWebCast,
      RelativeLayout relayWebHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancelSub = ivCancelSub;
    this.ivHelp = ivHelp;
    this.ivHome = ivHome;
    this.ivPlaylist = ivPlaylist;
    this.ivRecentVideos = ivRecentVideos;
    this.ivSettings = ivSettings;
    this.ivSub = ivSub;
    this.ivWebCast = ivWebCast;
    this.ivWebHistory = ivWebHistory;
    this.relayCancelSub = relayCancelSub;
    this.relayHelp = relayHelp;
    this.relayHome = relayHome;
    this.relayPlaylist = relayPlaylist;
    this.relayRecentVideos = relayRecentVideos;
    this.relaySettings = relaySettings;
    this.relaySub = relaySub;
    this.relayWebCast = relayWebCast;
    this.relayWebHistory = relayWebHistory;
  }

  @NonNull
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding tied to its root, and the
    // generic argument fixes the return type.
    return ViewDataBinding.<LayoutContentHeaderBinding>inflateInternal(inflater, R.layout.layout_content_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree, which suits callers that add it to a parent
    // later.
    return ViewDataBinding.<LayoutContentHeaderBinding>inflateInternal(inflater, R.layout.layout_content_header, null, false, component);
  }

  public static LayoutContentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from the parent's general return type, so the view should come from this layout id.
    return (LayoutContentHeaderBinding)bind(component, view, R.layout.layout_content_header);
  }
}
