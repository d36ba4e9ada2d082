/*
 * Declares the data-binding holder for the layout activity_config_iot_add_ble_only_device. It
 * exposes that layout's views as public final fields, including a nested WifiCopyDelectBinding for
 * an included layout. The static inflate and bind methods pass the work to ViewDataBinding, which
 * creates the concrete subclass tied to that layout ID. The subclass fills every field once
 * through the protected constructor. The two-argument inflate and the one-argument bind use the
 * default component from DataBindingUtil; the overloads that take a component are deprecated.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obratix.R;
import com.obratix.confignet.widget.ProcessStepViewHorizontal;

public abstract class IotAddBleOnlyDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfigNetTryAgain;

  @NonNull
  public final ConstraintLayout ctlConfigNetContent;

  @NonNull
  public final ConstraintLayout ctlConfigNetFailed;

  @NonNull
  public final ImageView imvConfigNetFailed;

  @NonNull
  public final ImageView laConfigNetStatus;

  /**
   * This is a binding for an included layout, not a plain view, so its own views are reached
   * through this object. The subclass forwards invalidation, pending-binding checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final WifiCopyDelectBinding lyCopyWifiGroupInclude;

  @NonNull
  public final ProcessStepViewHorizontal processView;

  @NonNull
  public final RelativeLayout rlAddDeviceGroup;

  @NonNull
  public final TextView tvConfigNetFailedAdvise1;

  @NonNull
  public final TextView tvConfigNetFailedAdvise2;

  @NonNull
  public final TextView tvConfigNetFailedAdvise3;

  @NonNull
  public final TextView tvConfigNetFailedSuggestions;

  @NonNull
  public final TextView tvConfigNetProcess;

  @NonNull
  public final TextView tvConfigNetTips;

  @NonNull
  public final TextView tvConfigStepsTitle;

  @NonNull
  public final TextView tvFailedToAddDevice;

  /**
   * _localFieldCount tells the base class how many observed local fields this binding tracks. The
   * concrete subclass passes 1, for the included binding.
   */
  protected IotAddBleOnlyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfigNetTryAgain, ConstraintLayout ctlConfigNetContent,
      ConstraintLayout ctlConfigNetFailed, ImageView imvConfigNetFailed,
      ImageView laConfigNetStatus, WifiCopyDelectBinding lyCopyWifiGroupInclude,
      ProcessStepViewHorizontal processView, RelativeLayout rlAddDeviceGroup,
      TextView tvConfigNetFailedAdvise1, TextView tvConfigNetFailedAdvise2,
      TextView tvConfigNetFailedAdvise3, TextView tvConfigNetFailedSuggestions,
      TextView tvConfigNetProcess, TextView tvConfigNetTips, TextView tvConfigStepsTitle,
      TextView tvFailedToAddDevice) {
    // The base class must be set up before the view fields are assigned. The assignments after it
    // keep whatever the subclass pulled from its mapped view array.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfigNetTryAgain = btnConfigNetTryAgain;
    this.ctlConfigNetContent = ctlConfigNetContent;
    this.ctlConfigNetFailed = ctlConfigNetFailed;
    this.imvConfigNetFailed = imvConfigNetFailed;
    this.laConfigNetStatus = laConfigNetStatus;
    this.lyCopyWifiGroupInclude = lyCopyWifiGroupInclude;
    this.processView = processView;
    this.rlAddDeviceGroup = rlAddDeviceGroup;
    this.tvConfigNetFailedAdvise1 = tvConfigNetFailedAdvise1;
    this.tvConfigNetFailedAdvise2 = tvConfigNetFailedAdvise2;
    this.tvConfigNetFailedAdvise3 = tvConfigNetFailedAdvise3;
    this.tvConfigNetFailedSuggestions = tvConfigNetFailedSuggestions;
    this.tvConfigNetProcess = tvConfigNetProcess;
    this.tvConfigNetTips = tvConfigNetTips;
    this.tvConfigStepsTitle = tvConfigStepsTitle;
    this.tvFailedToAddDevice = tvFailedToAddDevice;
  }

  @NonNull
  public static IotAddBleOnlyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotAddBleOnlyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding class registered for this layout
    // ID. The result is cast to this abstract type. attachToRoot behaves as it does in
    // LayoutInflater.
    return ViewDataBinding.<IotAddBleOnlyDeviceBinding>inflateInternal(inflater, R.layout.activity_config_iot_add_ble_only_device, root, attachToRoot, component);
  }

  @NonNull
  public static IotAddBleOnlyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotAddBleOnlyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant: there is no parent and the root is never attached.
    return ViewDataBinding.<IotAddBleOnlyDeviceBinding>inflateInternal(inflater, R.layout.activity_config_iot_add_ble_only_device, null, false, component);
  }

  public static IotAddBleOnlyDeviceBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout, since the layout ID below selects
    // the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotAddBleOnlyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the static bind in ViewDataBinding with this layout's ID. The result is cast to
    // this type, so a view from another layout does not produce this holder.
    return (IotAddBleOnlyDeviceBinding)bind(component, view, R.layout.activity_config_iot_add_ble_only_device);
  }
}
