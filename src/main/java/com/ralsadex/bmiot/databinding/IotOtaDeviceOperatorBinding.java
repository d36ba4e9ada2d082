/*
 * Binds the views of the iot_ota_device_operator layout, whose root is a RelativeLayout, to typed
 * final fields without data-binding expressions. The inflate overloads create the view tree and
 * pass its root to bind. bind can also be called on a tree inflated elsewhere. It finds each
 * required child by ID, wraps the included release-note layout in its own binding, and builds the
 * instance. Any missing child stops binding with an exception that names its resource ID, so every
 * field is non-null once an instance exists.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.IotDeviceOtaStateView;

public final class IotOtaDeviceOperatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final IotOtaItemReleaseNoteBinding includeOtaItemRelease;

  @NonNull
  public final View iotItemDeviceOfflineView;

  @NonNull
  public final ImageView iotOtaArrow;

  @NonNull
  public final ImageView ivIotIcon;

  @NonNull
  public final RelativeLayout rlNoteOperator;

  @NonNull
  public final IotDeviceOtaStateView statusView;

  @NonNull
  public final TextView tvDeviceLocation;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceOtaDate;

  @NonNull
  public final TextView tvUpgradeBle;

  private IotOtaDeviceOperatorBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull IotOtaItemReleaseNoteBinding includeOtaItemRelease,
      @NonNull View iotItemDeviceOfflineView, @NonNull ImageView iotOtaArrow,
      @NonNull ImageView ivIotIcon, @NonNull RelativeLayout rlNoteOperator,
      @NonNull IotDeviceOtaStateView statusView, @NonNull TextView tvDeviceLocation,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceOtaDate,
      @NonNull TextView tvUpgradeBle) {
    this.rootView = rootView;
    this.divider = divider;
    this.includeOtaItemRelease = includeOtaItemRelease;
    this.iotItemDeviceOfflineView = iotItemDeviceOfflineView;
    this.iotOtaArrow = iotOtaArrow;
    this.ivIotIcon = ivIotIcon;
    this.rlNoteOperator = rlNoteOperator;
    this.statusView = statusView;
    this.tvDeviceLocation = tvDeviceLocation;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOtaDate = tvDeviceOtaDate;
    this.tvUpgradeBle = tvUpgradeBle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotOtaDeviceOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotOtaDeviceOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root itself,
    // which bind needs, and attachment is then done by hand. A non-null parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.iot_ota_device_operator, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotOtaDeviceOperatorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.include_ota_item_release;
      View includeOtaItemRelease = ViewBindings.findChildViewById(rootView, id);
      if (includeOtaItemRelease == null) {
        break missingId;
      }
      // Bound as soon as it is found, so the included layout's own child lookups run before the
      // remaining IDs below are checked.
      IotOtaItemReleaseNoteBinding binding_includeOtaItemRelease = IotOtaItemReleaseNoteBinding.bind(includeOtaItemRelease);

      id = R.id.iot_item_device_offline_view;
      View iotItemDeviceOfflineView = ViewBindings.findChildViewById(rootView, id);
      if (iotItemDeviceOfflineView == null) {
        break missingId;
      }

      id = R.id.iot_ota_arrow;
      ImageView iotOtaArrow = ViewBindings.findChildViewById(rootView, id);
      if (iotOtaArrow == null) {
        break missingId;
      }

      id = R.id.iv_iot_icon;
      ImageView ivIotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIotIcon == null) {
        break missingId;
      }

      id = R.id.rlNoteOperator;
      RelativeLayout rlNoteOperator = ViewBindings.findChildViewById(rootView, id);
      if (rlNoteOperator == null) {
        break missingId;
      }

      id = R.id.status_view;
      IotDeviceOtaStateView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_device_location;
      TextView tvDeviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocation == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_ota_date;
      TextView tvDeviceOtaDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOtaDate == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_ble;
      TextView tvUpgradeBle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeBle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a RelativeLayout, otherwise ClassCastException is thrown.
      return new IotOtaDeviceOperatorBinding((RelativeLayout) rootView, divider,
          binding_includeOtaItemRelease, iotItemDeviceOfflineView, iotOtaArrow, ivIotIcon,
          rlNoteOperator, statusView, tvDeviceLocation, tvDeviceName, tvDeviceOtaDate, tvUpgradeBle
          );
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    // For example, a missing tv_device_name yields its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
