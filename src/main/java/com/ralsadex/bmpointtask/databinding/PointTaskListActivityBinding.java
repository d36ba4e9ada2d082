/*
 * Typed handle for point_task_list_activity, whose only exposed view is the fragmentTaskList
 * container. Every inflate and bind overload passes R.layout.point_task_list_activity on to
 * inflateInternal or the base bind. When no component is given, it falls back to DataBindingUtil's
 * default component. The data binder mapper decides which concrete subclass is created, based on
 * the root view's tag.
 */
package com.ralsadex.bmpointtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsadex.bmpointtask.R;

public abstract class PointTaskListActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentTaskList;

  /**
   * Stores the container view found by the subclass. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected PointTaskListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentTaskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTaskList = fragmentTaskList;
  }

  @NonNull
  public static PointTaskListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointTaskListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointTaskListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PointTaskListActivityBinding>inflateInternal(inflater, R.layout.point_task_list_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointTaskListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and no layout parameters
    // from a parent.
    return ViewDataBinding.<PointTaskListActivityBinding>inflateInternal(inflater, R.layout.point_task_list_activity, null, false, component);
  }

  public static PointTaskListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointTaskListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view that is not the tagged root of this layout is rejected by the mapper before the cast.
    return (PointTaskListActivityBinding)bind(component, view, R.layout.point_task_list_activity);
  }
}
