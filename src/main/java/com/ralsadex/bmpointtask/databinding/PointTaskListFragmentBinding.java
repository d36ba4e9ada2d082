/*
 * Declares the typed holder for the point_task_list_fragment layout and exposes its task list
 * container and refresh layout as final fields. The static inflate and bind methods all funnel
 * into the data binding library with the layout id fixed. They use the default component when none
 * is given and return the concrete binding it creates.
 */
package com.ralsadex.bmpointtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmpointtask.R;
import com.ralsadex.bmpointtask.ui.view.TaskListContainer;

public abstract class PointTaskListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TaskListContainer container;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  protected PointTaskListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TaskListContainer container, MySmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are assigned once here and cannot be reassigned, so callers can hold them for the
    // binding's lifetime.
    this.container = container;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PointTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, and with attachToRoot true the tree
    // is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.point_task_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PointTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<PointTaskListFragmentBinding>inflateInternal(inflater, R.layout.point_task_list_fragment, null, false, component);
  }

  public static PointTaskListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointTaskListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout, and the generic result is cast to this
    // type.
    return (PointTaskListFragmentBinding)bind(component, view, R.layout.point_task_list_fragment);
  }
}
