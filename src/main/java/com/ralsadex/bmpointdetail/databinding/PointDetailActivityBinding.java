/*
 * Abstract data-binding class for R.layout.point_detail_activity with no exposed views or
 * variables. Every inflate overload ends in inflateInternal with that layout id, and both bind
 * overloads end in ViewDataBinding's static bind. The overloads that take no component fill in
 * DataBindingUtil's default component.
 */
package com.ralsadex.bmpointdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointdetail.R;

public abstract class PointDetailActivityBinding extends ViewDataBinding {
  /**
   * Passes on only the binding component, the root and the local field count. The subclass
   * supplies a count of 0.
   */
  protected PointDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PointDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointDetailActivityBinding>inflateInternal(inflater, R.layout.point_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PointDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned on its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointDetailActivityBinding>inflateInternal(inflater, R.layout.point_detail_activity, null, false, component);
  }

  public static PointDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding returned for this layout id to this class.
    return (PointDetailActivityBinding)bind(component, view, R.layout.point_detail_activity);
  }
}
