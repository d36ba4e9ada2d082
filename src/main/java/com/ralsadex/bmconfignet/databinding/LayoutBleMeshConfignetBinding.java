/*
 * Declares the abstract binding for the layout_ble_mesh_confignet screen. It holds final
 * references to nine of its views and a bindable BleMeshConfigNetViewModel, which only a subclass
 * can set. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.view.BleMeshConfigureProgressView;
import com.ralsadex.tsmart.confignet.vm.blemesh.BleMeshConfigNetViewModel;

public abstract class LayoutBleMeshConfignetBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BleMeshConfigureProgressView bleMeshConfigProgressView;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final RecyclerView recyclerview;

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
   * Written only by the subclass's setViewModel; may be null until a view model is set.
   */
  @Bindable
  protected BleMeshConfigNetViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order after finding them in its bindings
   * array; _localFieldCount is how many observable fields it watches.
   */
  protected LayoutBleMeshConfignetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BleMeshConfigureProgressView bleMeshConfigProgressView,
      CardView btnNext, RecyclerView recyclerview, TextView tvCheckAll, TextView tvProgress,
      TextView tvSearchCount, TextView tvTag, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bleMeshConfigProgressView = bleMeshConfigProgressView;
    this.btnNext = btnNext;
    this.recyclerview = recyclerview;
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
   * Inflates the layout into root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutBleMeshConfignetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static LayoutBleMeshConfignetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBleMeshConfignetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBleMeshConfignetBinding)ViewDataBinding.<LayoutBleMeshConfignetBinding>inflateInternal(inflater, R.layout.layout_ble_mesh_confignet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBleMeshConfignetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutBleMeshConfignetBinding)ViewDataBinding.<LayoutBleMeshConfignetBinding>inflateInternal(inflater, R.layout.layout_ble_mesh_confignet, null, false, component);
  }

  /**
   * Binds to an already inflated view, which must come from this same layout.
   */
  public static LayoutBleMeshConfignetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBleMeshConfignetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; a view from another layout does not give a binding of this
    // class.
    return (LayoutBleMeshConfignetBinding)bind(component, view, R.layout.layout_ble_mesh_confignet);
  }
}
