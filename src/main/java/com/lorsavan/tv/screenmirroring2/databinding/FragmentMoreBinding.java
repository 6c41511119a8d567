/*
 * Declares the seven row views of fragment_more as public final fields, together with static
 * factories that create or attach a binding for that layout. Both inflate paths go through
 * inflateInternal with R.layout.fragment_more. bind casts the result of the base bind for a view
 * that is already inflated. Overloads without a component pass DataBindingUtil's default one, and
 * the concrete subclass supplies the views through the protected constructor.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Typed holder for the views of fragment_more: one row per entry of the More tab.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relayGetPremium;

  @NonNull
  public final RelativeLayout relayHelp;

  @NonNull
  public final RelativeLayout relayPlaylist;

  @NonNull
  public final RelativeLayout relayRecentVideos;

  @NonNull
  public final RelativeLayout relaySettings;

  @NonNull
  public final RelativeLayout relayWebCast;

  @NonNull
  public final RelativeLayout relayWebHistory;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; FragmentMoreBindingImpl
   * passes 0. Each row is stored exactly as given, so a field is non-null only if the subclass
   * found that view.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relayGetPremium, RelativeLayout relayHelp, RelativeLayout relayPlaylist,
      RelativeLayout relayRecentVideos, RelativeLayout relaySettings, RelativeLayout relayWebCast,
      RelativeLayout relayWebHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relayGetPremium = relayGetPremium;
    this.relayHelp = relayHelp;
    this.relayPlaylist = relayPlaylist;
    this.relayRecentVideos = relayRecentVideos;
    this.relaySettings = relaySettings;
    this.relayWebCast = relayWebCast;
    this.relayWebHistory = relayWebHistory;
  }

  /**
   * Inflates into root. With attachToRoot false, root only supplies layout params and the caller
   * adds the view itself.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  /**
   * The view passed in must come from fragment_more.
   */
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, so this cast holds only for views of
    // this layout.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
