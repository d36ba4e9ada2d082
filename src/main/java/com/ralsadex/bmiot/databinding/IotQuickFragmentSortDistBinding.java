/*
 * Declares the data-binding type for the iot_quick_fragment_sort_dist layout: a LoadingButtonView,
 * three text views and a RecyclerView. These are exposed as final fields that a subclass sets once
 * through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding's bind with the same id. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.LoadingButtonView;

public abstract class IotQuickFragmentSortDistBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButtonView quickConfirm;

  @NonNull
  public final TextView quickFailReason;

  @NonNull
  public final TextView quickFailReasonTitle;

  @NonNull
  public final TextView quickMore;

  @NonNull
  public final RecyclerView quickMultiList;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
   * it; the view arguments are stored as given.
   */
  protected IotQuickFragmentSortDistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButtonView quickConfirm, TextView quickFailReason,
      TextView quickFailReasonTitle, TextView quickMore, RecyclerView quickMultiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickConfirm = quickConfirm;
    this.quickFailReason = quickFailReason;
    this.quickFailReasonTitle = quickFailReasonTitle;
    this.quickMore = quickMore;
    this.quickMultiList = quickMultiList;
  }

  @NonNull
  public static IotQuickFragmentSortDistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is false, the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickFragmentSortDistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotQuickFragmentSortDistBinding>inflateInternal(inflater, R.layout.iot_quick_fragment_sort_dist, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickFragmentSortDistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickFragmentSortDistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<IotQuickFragmentSortDistBinding>inflateInternal(inflater, R.layout.iot_quick_fragment_sort_dist, null, false, component);
  }

  public static IotQuickFragmentSortDistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickFragmentSortDistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists, using the same layout id as inflate, and casts the result
    // to this type.
    return (IotQuickFragmentSortDistBinding)bind(component, view, R.layout.iot_quick_fragment_sort_dist);
  }
}
