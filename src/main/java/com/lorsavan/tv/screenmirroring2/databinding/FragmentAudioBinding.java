/*
 * Exposes the audio tab's ProgressBar, RecyclerView and no-data RelativeLayout as final fields
 * that the constructor sets once. All inflate and bind helpers end at inflateInternal or the base
 * bind with R.layout.fragment_audio. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so callers can use the short forms and still reach the
 * deprecated ones that do the work.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Views of the audio tab: the folder list, its progress bar and the empty view.
 */
public abstract class FragmentAudioBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclAudioFolder;

  @NonNull
  public final RelativeLayout rlNoData;

  /**
   * FragmentAudioBindingImpl passes slot 2, slot 1 and slot 3 in that order, with 0 local fields.
   */
  protected FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rclAudioFolder, RelativeLayout rlNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rclAudioFolder = rclAudioFolder;
    this.rlNoData = rlNoData;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the form for a fragment's view: pass the container with attachToRoot false, so its
    // layout params apply and the fragment framework adds the view itself.
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the tree is detached and has no
    // parent-based layout params.
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, null, false, component);
  }

  public static FragmentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.fragment_audio, and the cast relies on view being that
    // layout's root.
    return (FragmentAudioBinding)bind(component, view, R.layout.fragment_audio);
  }
}
