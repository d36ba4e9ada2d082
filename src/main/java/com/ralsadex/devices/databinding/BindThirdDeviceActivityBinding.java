/*
 * Typed entry point for the bind_third_device_activity layout. The inflate overloads inflate that
 * layout and wrap it in a binding, and the bind overloads attach a binding to a view tree already
 * inflated from it. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which do the work through ViewDataBinding. It
 * exposes no view fields and no variables.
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

public abstract class BindThirdDeviceActivityBinding extends ViewDataBinding {
  protected BindThirdDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BindThirdDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindThirdDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindThirdDeviceActivityBinding>inflateInternal(inflater, R.layout.bind_third_device_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BindThirdDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindThirdDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // without layout params from a parent.
    return ViewDataBinding.<BindThirdDeviceActivityBinding>inflateInternal(inflater, R.layout.bind_third_device_activity, null, false, component);
  }

  public static BindThirdDeviceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindThirdDeviceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from bind_third_device_activity.
    return (BindThirdDeviceActivityBinding)bind(component, view, R.layout.bind_third_device_activity);
  }
}
