/*
 * Gives typed access to the five views of the iot_safe_lock_device layout through data binding.
 * The inflate overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call inflateInternal with the layout id. bind
 * follows the same route and casts the general binding it gets back. The view fields are final and
 * set once by the constructor, which only a concrete subclass can call, since the class is
 * abstract.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotSafeLockDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceLocal;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final View deviceSlip;

  @NonNull
  public final ImageView deviceSwitch;

  /**
   * Takes views already looked up by the subclass, in field order; _localFieldCount is how many
   * observable fields the binding watches, and the subclass here passes 0.
   */
  protected IotSafeLockDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceIcon, TextView deviceLocal, TextView deviceName, View deviceSlip,
      ImageView deviceSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.deviceLocal = deviceLocal;
    this.deviceName = deviceName;
    this.deviceSlip = deviceSlip;
    this.deviceSwitch = deviceSwitch;
  }

  @NonNull
  public static IotSafeLockDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotSafeLockDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.iot_safe_lock_device; when attachToRoot is true the view
    // is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<IotSafeLockDeviceBinding>inflateInternal(inflater, R.layout.iot_safe_lock_device, root, attachToRoot, component);
  }

  @NonNull
  public static IotSafeLockDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotSafeLockDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<IotSafeLockDeviceBinding>inflateInternal(inflater, R.layout.iot_safe_lock_device, null, false, component);
  }

  public static IotSafeLockDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotSafeLockDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds only when the view came from
    // iot_safe_lock_device.
    return (IotSafeLockDeviceBinding)bind(component, view, R.layout.iot_safe_lock_device);
  }
}
