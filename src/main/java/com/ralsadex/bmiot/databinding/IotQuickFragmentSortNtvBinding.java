/*
 * Holds typed references to the list view and the text view in the iot_quick_fragment_sort_ntv
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory without a component argument passes DataBindingUtil's default
 * component to its twin that takes one. Both paths end in ViewDataBinding's inflateInternal or
 * bind, which pick the concrete subclass from the layout id.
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

public abstract class IotQuickFragmentSortNtvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView quickMultiList;

  @NonNull
  public final TextView quickMore;

  /**
   * The concrete subclass supplies the views positionally, so this parameter order must match what
   * it passes. The fields are final and are fixed for the life of the binding.
   */
  protected IotQuickFragmentSortNtvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView quickMultiList,
      TextView quickMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickMultiList = quickMultiList;
    this.quickMore = quickMore;
  }

  @NonNull
  public static IotQuickFragmentSortNtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickFragmentSortNtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<IotQuickFragmentSortNtvBinding>inflateInternal(inflater, R.layout.iot_quick_fragment_sort_ntv, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickFragmentSortNtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickFragmentSortNtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return ViewDataBinding.<IotQuickFragmentSortNtvBinding>inflateInternal(inflater, R.layout.iot_quick_fragment_sort_ntv, null, false, component);
  }

  public static IotQuickFragmentSortNtvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickFragmentSortNtvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an iot_quick_fragment_sort_ntv layout, because
    // the binding is resolved from that layout id.
    return (IotQuickFragmentSortNtvBinding)bind(component, view, R.layout.iot_quick_fragment_sort_ntv);
  }
}
