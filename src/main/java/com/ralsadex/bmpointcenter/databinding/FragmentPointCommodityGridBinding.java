/*
 * Provides data binding entry points for the commodity grid fragment layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind delegates to
 * ViewDataBinding.bind. Wherever no component is passed, DataBindingUtil's default component is
 * used. The class is abstract and declares no view fields or variables of its own.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointcenter.R;

public abstract class FragmentPointCommodityGridBinding extends ViewDataBinding {
  /**
   * Passes the component, root and local observable field count straight through to
   * ViewDataBinding.
   */
  protected FragmentPointCommodityGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPointCommodityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointCommodityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointCommodityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointCommodityGridBinding>inflateInternal(inflater, R.layout.fragment_point_commodity_grid, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPointCommodityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<FragmentPointCommodityGridBinding>inflateInternal(inflater, R.layout.fragment_point_commodity_grid, null, false, component);
  }

  public static FragmentPointCommodityGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointCommodityGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view is expected to come from, and
    // the result is cast to this type.
    return (FragmentPointCommodityGridBinding)bind(component, view, R.layout.fragment_point_commodity_grid);
  }
}
