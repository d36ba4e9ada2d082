/*
 * Gives typed creation of bindings for the iot_third_device_family_list layout: inflate builds the
 * view tree and its binding, while bind wraps a tree that is already inflated. Overloads lacking a
 * component argument use DataBindingUtil's default component and forward to the deprecated forms,
 * which call into ViewDataBinding. The binding carries no view fields and no variables, so callers
 * reach the views only through its root.
 */
package com.ralsadex.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.devices.R;

public abstract class IotThirdDeviceFamilyListBinding extends ViewDataBinding {
  protected IotThirdDeviceFamilyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IotThirdDeviceFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here attachToRoot decides whether the inflated tree is added to root or only borrows root
    // for its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotThirdDeviceFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotThirdDeviceFamilyListBinding>inflateInternal(inflater, R.layout.iot_third_device_family_list, root, attachToRoot, component);
  }

  @NonNull
  public static IotThirdDeviceFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotThirdDeviceFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IotThirdDeviceFamilyListBinding>inflateInternal(inflater, R.layout.iot_third_device_family_list, null, false, component);
  }

  public static IotThirdDeviceFamilyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotThirdDeviceFamilyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from iot_third_device_family_list.
    return (IotThirdDeviceFamilyListBinding)bind(component, view, R.layout.iot_third_device_family_list);
  }
}
