/*
 * Declares the abstract data binding for the device list item layout: 15 public final view fields
 * and the static entry points that create a binding or bind one to an existing view. The concrete
 * instance comes from the data binding library, through inflateInternal or the protected bind that
 * takes the layout ID. Subclasses supply the views through the protected constructor. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take a component, so both paths end in the same library calls.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.BlurringView;
import com.ralsadex.bmiot.widgets.CustomRoundAngleImageView;
import com.ralsadex.bmiot.widgets.DeviceExecuteBtn;

public abstract class IotItemDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iotItemCardScpDevicesInfo;

  @NonNull
  public final TextView iotItemCardScpDevicesNumber;

  @NonNull
  public final DeviceExecuteBtn iotItemDeviceBtn;

  @NonNull
  public final LinearLayout iotItemDeviceControlBg;

  @NonNull
  public final BlurringView iotItemDeviceControlBlur;

  @NonNull
  public final ImageView iotItemDeviceListImageChoose;

  @NonNull
  public final CustomRoundAngleImageView iotItemDeviceListImageDevice;

  @NonNull
  public final View iotItemDeviceListSplit;

  @NonNull
  public final TextView iotItemDeviceListTxtName;

  @NonNull
  public final TextView iotItemDeviceListTxtRoom;

  @NonNull
  public final ImageView iotItemDeviceLockIcon;

  @NonNull
  public final View iotItemDeviceLongPressBg;

  @NonNull
  public final View iotItemDeviceOfflineView;

  @NonNull
  public final TextView iotItemDeviceTxtLog;

  @NonNull
  public final TextView iotItemDeviceTxtOffline;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed to
   * ViewDataBinding. The view arguments arrive in field order and are stored without null checks.
   */
  protected IotItemDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iotItemCardScpDevicesInfo, TextView iotItemCardScpDevicesNumber,
      DeviceExecuteBtn iotItemDeviceBtn, LinearLayout iotItemDeviceControlBg,
      BlurringView iotItemDeviceControlBlur, ImageView iotItemDeviceListImageChoose,
      CustomRoundAngleImageView iotItemDeviceListImageDevice, View iotItemDeviceListSplit,
      TextView iotItemDeviceListTxtName, TextView iotItemDeviceListTxtRoom,
      ImageView iotItemDeviceLockIcon, View iotItemDeviceLongPressBg,
      View iotItemDeviceOfflineView, TextView iotItemDeviceTxtLog, TextView iotItemDeviceTxtOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotItemCardScpDevicesInfo = iotItemCardScpDevicesInfo;
    this.iotItemCardScpDevicesNumber = iotItemCardScpDevicesNumber;
    this.iotItemDeviceBtn = iotItemDeviceBtn;
    this.iotItemDeviceControlBg = iotItemDeviceControlBg;
    this.iotItemDeviceControlBlur = iotItemDeviceControlBlur;
    this.iotItemDeviceListImageChoose = iotItemDeviceListImageChoose;
    this.iotItemDeviceListImageDevice = iotItemDeviceListImageDevice;
    this.iotItemDeviceListSplit = iotItemDeviceListSplit;
    this.iotItemDeviceListTxtName = iotItemDeviceListTxtName;
    this.iotItemDeviceListTxtRoom = iotItemDeviceListTxtRoom;
    this.iotItemDeviceLockIcon = iotItemDeviceLockIcon;
    this.iotItemDeviceLongPressBg = iotItemDeviceLongPressBg;
    this.iotItemDeviceOfflineView = iotItemDeviceOfflineView;
    this.iotItemDeviceTxtLog = iotItemDeviceTxtLog;
    this.iotItemDeviceTxtOffline = iotItemDeviceTxtOffline;
  }

  @NonNull
  public static IotItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // set, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload that takes
    // a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IotItemDeviceListBinding bind(@NonNull View view) {
    // view must be the root inflated from iot_item_device_list, because that layout ID is what the
    // final bind passes to the library.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding the library creates for that layout.
    return ViewDataBinding.<IotItemDeviceListBinding>inflateInternal(inflater, R.layout.iot_item_device_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IotItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<IotItemDeviceListBinding>inflateInternal(inflater, R.layout.iot_item_device_list, null, false, component);
  }

  @Deprecated
  public static IotItemDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected static ViewDataBinding.bind is typed to return a ViewDataBinding for the given
    // layout ID, hence the cast.
    return (IotItemDeviceListBinding)bind(component, view, R.layout.iot_item_device_list);
  }
}
