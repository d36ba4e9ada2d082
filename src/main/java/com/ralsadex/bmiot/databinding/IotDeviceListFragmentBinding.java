/*
 * Gives code a typed handle to the iot_device_list_fragment layout, exposing one
 * InterceptingRecyclerView and no variables. Every static factory resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.iot_device_list_fragment. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmiot.widgets.InterceptingRecyclerView;

import com.ralsadex.bmiot.R;

public abstract class IotDeviceListFragmentBinding extends ViewDataBinding {
  /**
   * Typed as InterceptingRecyclerView, so the view in that slot must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final InterceptingRecyclerView iotDeviceListRecycler;

  /**
   * The recycler reference is fixed here for the life of the binding.
   */
  protected IotDeviceListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptingRecyclerView iotDeviceListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotDeviceListRecycler = iotDeviceListRecycler;
  }

  @NonNull
  public static IotDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fragment layout id.
    return ViewDataBinding.<IotDeviceListFragmentBinding>inflateInternal(inflater, R.layout.iot_device_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IotDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root has no container.
    return ViewDataBinding.<IotDeviceListFragmentBinding>inflateInternal(inflater, R.layout.iot_device_list_fragment, null, false, component);
  }

  public static IotDeviceListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotDeviceListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated iot_device_list_fragment.
    return (IotDeviceListFragmentBinding)bind(component, view, R.layout.iot_device_list_fragment);
  }
}
