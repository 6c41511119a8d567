/*
 * Gives typed access to the dialog_playlist_name layout's EditText, edtPlaylistName, and its two
 * TextViews, tvCancel and tvOk. Callers get an instance either by inflating the layout or by
 * binding a root view that already exists. The non-deprecated overloads look up DataBindingUtil's
 * default component and hand it to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogPlaylistNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPlaylistName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * A concrete subclass calls this with its three views in parameter order: edit field, then
   * cancel, then OK. Each is kept in a final field, and _localFieldCount is forwarded to
   * ViewDataBinding as is.
   */
  protected DialogPlaylistNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPlaylistName, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPlaylistName = edtPlaylistName;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Choose root and attachToRoot together. A non-null root with false gives the view layout
    // parameters from that container without adding it as a child.
    return ViewDataBinding.<DialogPlaylistNameBinding>inflateInternal(inflater, R.layout.dialog_playlist_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout parameters of the layout's root element,
    // so the caller must provide them when it adds the view.
    return ViewDataBinding.<DialogPlaylistNameBinding>inflateInternal(inflater, R.layout.dialog_playlist_name, null, false, component);
  }

  public static DialogPlaylistNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlaylistNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a ViewDataBinding, so the cast narrows it. The view is expected to
    // be the root of a dialog_playlist_name layout.
    return (DialogPlaylistNameBinding)bind(component, view, R.layout.dialog_playlist_name);
  }
}
