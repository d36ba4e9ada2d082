/*
 * Declares the binding for the single-device OTA screen, which is tied to
 * R.layout.iot_activity_device_upgrade_new. It holds a nested binding object for an included
 * layout and a ViewStubProxy for a stub that can be inflated later. Static inflate and bind
 * methods all resolve to that layout id, and the concrete subclass fills both final fields through
 * the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmiot.R;

public abstract class IotSingleDeviceOtaBinding extends ViewDataBinding {
  @NonNull
  public final IotOtaSingleDeviceUpgradeLayoutBinding includeDeviceOta;

  @NonNull
  public final ViewStubProxy viewStubOtaUserConfirm;

  /**
   * includeDeviceOta is a binding object rather than a view. viewStubOtaUserConfirm wraps a stub
   * whose own binding exists only after the stub has been inflated.
   */
  protected IotSingleDeviceOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IotOtaSingleDeviceUpgradeLayoutBinding includeDeviceOta,
      ViewStubProxy viewStubOtaUserConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDeviceOta = includeDeviceOta;
    this.viewStubOtaUserConfirm = viewStubOtaUserConfirm;
  }

  @NonNull
  public static IotSingleDeviceOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so all inflation runs through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotSingleDeviceOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Root may be null.
    return ViewDataBinding.<IotSingleDeviceOtaBinding>inflateInternal(inflater, R.layout.iot_activity_device_upgrade_new, root, attachToRoot, component);
  }

  @NonNull
  public static IotSingleDeviceOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotSingleDeviceOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<IotSingleDeviceOtaBinding>inflateInternal(inflater, R.layout.iot_activity_device_upgrade_new, null, false, component);
  }

  public static IotSingleDeviceOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotSingleDeviceOtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from iot_activity_device_upgrade_new, because that id is
    // passed to the library's bind.
    return (IotSingleDeviceOtaBinding)bind(component, view, R.layout.iot_activity_device_upgrade_new);
  }
}
