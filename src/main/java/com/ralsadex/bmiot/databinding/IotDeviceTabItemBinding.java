/*
 * Gives code a typed handle to the iot_device_tab_item layout: a plain View and a TextView, held
 * in final fields, with no variables. The static factories inflate that layout or attach to an
 * already-inflated view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads pass the component straight
 * to ViewDataBinding.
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

import com.ralsadex.bmiot.R;

public abstract class IotDeviceTabItemBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can rely on nothing beyond View methods for it.
   */
  @NonNull
  public final View deviceCategoryBot;

  @NonNull
  public final TextView deviceCategory;

  /**
   * Both views are stored once and never reassigned.
   */
  protected IotDeviceTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deviceCategoryBot,
      TextView deviceCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCategoryBot = deviceCategoryBot;
    this.deviceCategory = deviceCategory;
  }

  @NonNull
  public static IotDeviceTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotDeviceTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.iot_device_tab_item.
    return ViewDataBinding.<IotDeviceTabItemBinding>inflateInternal(inflater, R.layout.iot_device_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static IotDeviceTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotDeviceTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root to a container itself.
    return ViewDataBinding.<IotDeviceTabItemBinding>inflateInternal(inflater, R.layout.iot_device_tab_item, null, false, component);
  }

  public static IotDeviceTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotDeviceTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated iot_device_tab_item.
    return (IotDeviceTabItemBinding)bind(component, view, R.layout.iot_device_tab_item);
  }
}
