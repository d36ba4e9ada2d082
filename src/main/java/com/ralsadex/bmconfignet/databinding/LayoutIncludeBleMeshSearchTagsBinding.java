/*
 * Declares the abstract binding for layout_include_ble_mesh_search_tags. It holds five text views
 * and a bindable BleMeshConfigNetViewModel that a subclass sets through setViewModel. Each static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.vm.blemesh.BleMeshConfigNetViewModel;

public abstract class LayoutIncludeBleMeshSearchTagsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSearchCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTips;

  /**
   * Written only by the subclass's setViewModel; null until one is set.
   */
  @Bindable
  protected BleMeshConfigNetViewModel mViewModel;

  /**
   * The subclass finds these views and passes them in this order; _localFieldCount is the number
   * of observable fields it watches.
   */
  protected LayoutIncludeBleMeshSearchTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCheckAll, TextView tvProgress, TextView tvSearchCount,
      TextView tvTag, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckAll = tvCheckAll;
    this.tvProgress = tvProgress;
    this.tvSearchCount = tvSearchCount;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable BleMeshConfigNetViewModel viewModel);

  @Nullable
  public BleMeshConfigNetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root, and attaches the new view only when attachToRoot is true.
   */
  @NonNull
  public static LayoutIncludeBleMeshSearchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params from a parent are not applied.
   */
  @NonNull
  public static LayoutIncludeBleMeshSearchTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeBleMeshSearchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutIncludeBleMeshSearchTagsBinding)ViewDataBinding.<LayoutIncludeBleMeshSearchTagsBinding>inflateInternal(inflater, R.layout.layout_include_ble_mesh_search_tags, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeBleMeshSearchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutIncludeBleMeshSearchTagsBinding)ViewDataBinding.<LayoutIncludeBleMeshSearchTagsBinding>inflateInternal(inflater, R.layout.layout_include_ble_mesh_search_tags, null, false, component);
  }

  /**
   * Binds to an existing view that must have been inflated from this same layout.
   */
  public static LayoutIncludeBleMeshSearchTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeBleMeshSearchTagsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The bind result is cast to this type, so a view from a different layout does not produce a
    // binding of this class.
    return (LayoutIncludeBleMeshSearchTagsBinding)bind(component, view, R.layout.layout_include_ble_mesh_search_tags);
  }
}
