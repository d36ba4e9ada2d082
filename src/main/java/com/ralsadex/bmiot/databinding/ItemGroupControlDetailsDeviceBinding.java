/*
 * View-binding holder for item_group_control_details_device that keeps the root ConstraintLayout
 * and nine required child views as final fields. The children are text views, an IotExecuteShadow,
 * a foreground View, a DeviceSmallExecuteBtn and an ImageView. inflate creates the layout and
 * always passes its root to bind. bind looks up each child by id in a fixed order and then either
 * builds the holder through the private constructor or throws. The holder is not changed after
 * construction, so callers reach views through the public fields and getRoot.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.FontWeightValueTextView;
import com.ralsadex.bmiot.widgets.customview.DeviceSmallExecuteBtn;
import com.ralsadex.bmiotcommon.widgets.IotExecuteShadow;

@SuppressWarnings("unused")
public final class ItemGroupControlDetailsDeviceBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupControlFilterAgePercent;

  @NonNull
  public final TextView groupControlSwitchOff;

  @NonNull
  public final IotExecuteShadow iotExeShadow;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View iotOfflineFg;

  @NonNull
  public final DeviceSmallExecuteBtn iotPowerSwitch;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final FontWeightValueTextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceOffline;

  @NonNull
  public final FontWeightValueTextView tvLabel;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemGroupControlDetailsDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupControlFilterAgePercent, @NonNull TextView groupControlSwitchOff,
      @NonNull IotExecuteShadow iotExeShadow, @NonNull View iotOfflineFg,
      @NonNull DeviceSmallExecuteBtn iotPowerSwitch, @NonNull ImageView ivDeviceIcon,
      @NonNull FontWeightValueTextView tvDeviceName, @NonNull TextView tvDeviceOffline,
      @NonNull FontWeightValueTextView tvLabel) {
    this.rootView = rootView;
    this.groupControlFilterAgePercent = groupControlFilterAgePercent;
    this.groupControlSwitchOff = groupControlSwitchOff;
    this.iotExeShadow = iotExeShadow;
    this.iotOfflineFg = iotOfflineFg;
    this.iotPowerSwitch = iotPowerSwitch;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOffline = tvDeviceOffline;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupControlDetailsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupControlDetailsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view itself, and a given parent only supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_group_control_details_device, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, and with attachToParent true a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupControlDetailsDeviceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // In this labeled block, any break skips the return and lands on the error path with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.group_control_filter_age_percent;
      // findChildViewById searches below rootView for the id, and a null result counts as a
      // missing view.
      TextView groupControlFilterAgePercent = ViewBindings.findChildViewById(rootView, id);
      if (groupControlFilterAgePercent == null) {
        break missingId;
      }

      id = R.id.group_control_switch_off;
      TextView groupControlSwitchOff = ViewBindings.findChildViewById(rootView, id);
      if (groupControlSwitchOff == null) {
        break missingId;
      }

      id = R.id.iot_exe_shadow;
      IotExecuteShadow iotExeShadow = ViewBindings.findChildViewById(rootView, id);
      if (iotExeShadow == null) {
        break missingId;
      }

      id = R.id.iot_offline_fg;
      View iotOfflineFg = ViewBindings.findChildViewById(rootView, id);
      if (iotOfflineFg == null) {
        break missingId;
      }

      id = R.id.iot_power_switch;
      // The generic result is assigned to DeviceSmallExecuteBtn, so a view with this id but
      // another class fails with ClassCastException instead of the missing-view error.
      DeviceSmallExecuteBtn iotPowerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (iotPowerSwitch == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      FontWeightValueTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_offline;
      TextView tvDeviceOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOffline == null) {
        break missingId;
      }

      id = R.id.tv_label;
      FontWeightValueTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed, and a root that is not a
      // ConstraintLayout fails the cast here.
      return new ItemGroupControlDetailsDeviceBinding((ConstraintLayout) rootView,
          groupControlFilterAgePercent, groupControlSwitchOff, iotExeShadow, iotOfflineFg,
          iotPowerSwitch, ivDeviceIcon, tvDeviceName, tvDeviceOffline, tvLabel);
    }
    // For example, if iot_power_switch is absent, id still holds R.id.iot_power_switch and the
    // message names that resource. The first four views were found and the last four were never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
