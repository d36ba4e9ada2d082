/*
 * Gives code a typed handle to the iot_device_execute_btn layout, exposing its single ImageView,
 * executeBtn, and no variables. The static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or attach to an already-inflated view through bind. They supply
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotDeviceExecuteBtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView executeBtn;

  /**
   * executeBtn is stored once and is final, so it stays the same view for the binding's life.
   */
  protected IotDeviceExecuteBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView executeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.executeBtn = executeBtn;
  }

  @NonNull
  public static IotDeviceExecuteBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then falls through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotDeviceExecuteBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.iot_device_execute_btn.
    return ViewDataBinding.<IotDeviceExecuteBtnBinding>inflateInternal(inflater, R.layout.iot_device_execute_btn, root, attachToRoot, component);
  }

  @NonNull
  public static IotDeviceExecuteBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotDeviceExecuteBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root stands alone until the caller adds it.
    return ViewDataBinding.<IotDeviceExecuteBtnBinding>inflateInternal(inflater, R.layout.iot_device_execute_btn, null, false, component);
  }

  public static IotDeviceExecuteBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotDeviceExecuteBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated iot_device_execute_btn.
    return (IotDeviceExecuteBtnBinding)bind(component, view, R.layout.iot_device_execute_btn);
  }
}
