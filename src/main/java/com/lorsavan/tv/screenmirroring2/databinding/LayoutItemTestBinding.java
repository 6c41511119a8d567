/*
 * Provides creation helpers for layout_item_test: inflate overloads that build a new view tree,
 * and bind overloads that wrap an existing root. All of them pass R.layout.layout_item_test to
 * ViewDataBinding. With no view fields declared, callers reach the view through ViewDataBinding's
 * getRoot().
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

/**
 * Binding for layout_item_test. A test row that no code inflates; it holds no views that code looks up.
 */
public abstract class LayoutItemTestBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 observed fields.
   */
  protected LayoutItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemTestBinding>inflateInternal(inflater, R.layout.layout_item_test, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the result is detached.
    return ViewDataBinding.<LayoutItemTestBinding>inflateInternal(inflater, R.layout.layout_item_test, null, false, component);
  }

  public static LayoutItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_item_test.
    return (LayoutItemTestBinding)bind(component, view, R.layout.layout_item_test);
  }
}
