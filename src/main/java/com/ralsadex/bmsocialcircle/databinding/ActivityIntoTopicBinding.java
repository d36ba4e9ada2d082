/*
 * Exposes the two id-bearing views of the into-topic layout, a RecyclerView and a refresh layout,
 * as final fields, and provides static ways to obtain an instance. The inflate overloads inflate
 * activity_into_topic, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

public abstract class ActivityIntoTopicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout;

  /**
   * Only subclasses construct this. They pass the views already resolved from the layout, and
   * _localFieldCount tells the superclass how many observable fields to track.
   */
  protected ActivityIntoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityIntoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching follows attachToRoot. When root is given but not attached, it still supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntoTopicBinding>inflateInternal(inflater, R.layout.activity_into_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntoTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached, and the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityIntoTopicBinding>inflateInternal(inflater, R.layout.activity_into_topic, null, false, component);
  }

  public static ActivityIntoTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntoTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_into_topic layout, and the found
    // binding is cast to this type.
    return (ActivityIntoTopicBinding)bind(component, view, R.layout.activity_into_topic);
  }
}
