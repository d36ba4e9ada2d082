/*
 * Holds typed references to the list, the more text and the confirm text in the
 * iot_quick_fragment_sort_tv layout, and provides static factories that inflate the layout or bind
 * to an existing root. The overloads without a component use DataBindingUtil's default component
 * and delegate to the component-taking versions. Those versions call inflateInternal or bind with
 * this layout's id, and the result is cast to this type.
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

public abstract class IotQuickFragmentSortTvBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView quickMultiList;

  @NonNull
  public final android.widget.TextView quickMore;

  @NonNull
  public final android.widget.TextView quickConfirm;

  /**
   * The concrete subclass passes quickMultiList, quickMore and quickConfirm in this order, taken
   * from its bindings array, so reordering the parameters would assign the wrong views.
   */
  protected IotQuickFragmentSortTvBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView quickMultiList, android.widget.TextView quickMore, android.widget.TextView quickConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickMultiList = quickMultiList;
    this.quickMore = quickMore;
    this.quickConfirm = quickConfirm;
  }

  @NonNull
  public static IotQuickFragmentSortTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotQuickFragmentSortTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<IotQuickFragmentSortTvBinding>inflateInternal(inflater, R.layout.iot_quick_fragment_sort_tv, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickFragmentSortTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotQuickFragmentSortTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must insert getRoot() into a hierarchy
    // itself.
    return ViewDataBinding.<IotQuickFragmentSortTvBinding>inflateInternal(inflater, R.layout.iot_quick_fragment_sort_tv, null, false, component);
  }

  public static IotQuickFragmentSortTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickFragmentSortTvBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an iot_quick_fragment_sort_tv layout, or the cast to this type
    // fails.
    return (IotQuickFragmentSortTvBinding)bind(component, view, R.layout.iot_quick_fragment_sort_tv);
  }
}
