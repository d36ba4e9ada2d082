/*
 * Typed handle for the point_task_detail_activity layout, exposing its fragment host container and
 * the tvGoDone text view as final fields. The static inflate and bind overloads all end in
 * inflateInternal or the base bind, called with R.layout.point_task_detail_activity. When no
 * component is given, they use DataBindingUtil's default component. The object returned is the
 * subclass that the data binder mapper builds for that layout's tag.
 */
package com.ralsadex.bmpointtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsadex.bmpointtask.R;

public abstract class PointTaskDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final TextView tvGoDone;

  /**
   * Receives child views already located by the subclass. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected PointTaskDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentHost, TextView tvGoDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHost = fragmentHost;
    this.tvGoDone = tvGoDone;
  }

  @NonNull
  public static PointTaskDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointTaskDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointTaskDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<PointTaskDetailActivityBinding>inflateInternal(inflater, R.layout.point_task_detail_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointTaskDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointTaskDetailActivityBinding>inflateInternal(inflater, R.layout.point_task_detail_activity, null, false, component);
  }

  public static PointTaskDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointTaskDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout and carry its tag. Otherwise the mapper's tag check
    // throws before this cast runs.
    return (PointTaskDetailActivityBinding)bind(component, view, R.layout.point_task_detail_activity);
  }
}
