/*
 * Holds the four TextViews of the view_repo_list_item row and the RepoModel they display. It
 * offers the same inflate and bind entry points as the other bindings. Callers inflate or bind,
 * then pass a model to setModel, which the subclass implements. getModel returns whatever was last
 * stored in mModel, which is null until a model is set.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.RepoModel;

public abstract class ViewRepoListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvForks;

  @NonNull
  public final TextView tvRepoDescription;

  @NonNull
  public final TextView tvRepoName;

  @NonNull
  public final TextView tvStars;

  @Bindable
  protected RepoModel mModel;

  /**
   * The four TextViews are stored in parameter order: tvForks, tvRepoDescription, tvRepoName,
   * tvStars. The subclass's super call must pass them in that order.
   */
  protected ViewRepoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvForks, TextView tvRepoDescription, TextView tvRepoName, TextView tvStars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvForks = tvForks;
    this.tvRepoDescription = tvRepoDescription;
    this.tvRepoName = tvRepoName;
    this.tvStars = tvStars;
  }

  public abstract void setModel(@Nullable RepoModel model);

  @Nullable
  public RepoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewRepoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRepoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot true, nothing is attached, because LayoutInflater needs a
    // root to attach to.
    return ViewDataBinding.<ViewRepoListItemBinding>inflateInternal(inflater, R.layout.view_repo_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRepoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRepoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which suits list rows that the caller attaches to a parent
    // later.
    return ViewDataBinding.<ViewRepoListItemBinding>inflateInternal(inflater, R.layout.view_repo_list_item, null, false, component);
  }

  public static ViewRepoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRepoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_repo_list_item tree for the cast to this type to hold.
    return (ViewRepoListItemBinding)bind(component, view, R.layout.view_repo_list_item);
  }
}
