/*
 * Binds the iot_quick_item_sort_tab layout, which exposes no id'd views, so callers reach its
 * content only through getRoot(). Static factories either inflate the layout or attach to an
 * existing root. The overloads without a component forward DataBindingUtil's default component to
 * their deprecated twins, which call inflateInternal or bind with this layout id.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotQuickItemSortTabBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the local field count, because the layout names no
   * child views.
   */
  protected IotQuickItemSortTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IotQuickItemSortTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickItemSortTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root also supplies its
    // layout parameters.
    return ViewDataBinding.<IotQuickItemSortTabBinding>inflateInternal(inflater, R.layout.iot_quick_item_sort_tab, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickItemSortTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickItemSortTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached view; the caller must add getRoot() to a parent.
    return ViewDataBinding.<IotQuickItemSortTabBinding>inflateInternal(inflater, R.layout.iot_quick_item_sort_tab, null, false, component);
  }

  public static IotQuickItemSortTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickItemSortTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an iot_quick_item_sort_tab layout for the cast to succeed.
    return (IotQuickItemSortTabBinding)bind(component, view, R.layout.iot_quick_item_sort_tab);
  }
}
