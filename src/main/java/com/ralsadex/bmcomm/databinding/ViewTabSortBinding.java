/*
 * Creates the binding for view_tab_sort, either by inflating the layout or by wrapping a view that
 * was already inflated. It adds no view fields, so the root view is its only handle. Overloads
 * without a component use DataBindingUtil's default component, and all paths end in a
 * ViewDataBinding call keyed by R.layout.view_tab_sort.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;

/**
 * Binding for view_tab_sort, a layout whose views no code looks up.
 */
public abstract class ViewTabSortBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount because this binding observes nothing.
   */
  protected ViewTabSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTabSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the root element are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTabSortBinding>inflateInternal(inflater, R.layout.view_tab_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTabSortBinding>inflateInternal(inflater, R.layout.view_tab_sort, null, false, component);
  }

  /**
   * view must be the root of an inflated view_tab_sort. The default component is used.
   */
  public static ViewTabSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTabSortBinding)bind(component, view, R.layout.view_tab_sort);
  }
}
