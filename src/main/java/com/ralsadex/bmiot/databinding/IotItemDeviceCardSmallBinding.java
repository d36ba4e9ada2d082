/*
 * Wraps the small device card layout in an object whose public fields hold its 17 child views,
 * each looked up once by ID, plus the ConstraintLayout root. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent on request, and hand the root to bind. bind
 * checks the required IDs one at a time in a fixed order. It either builds the binding through the
 * private constructor or throws a NullPointerException naming the first ID it could not find, so a
 * binding that exists never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.CardACControlView;
import com.ralsadex.bmiot.widgets.customview.DeviceSmallExecuteBtn;
import com.ralsadex.bmiotcommon.widgets.IotExecuteShadow;
import com.ralsadex.libbaseui.view.ImageLifecycleView;

public final class IotItemDeviceCardSmallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of another type throws ClassCastException, and only after all 17
   * lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, in the constructor, from a lookup that bind has
   * already checked for null, so callers may use these fields without null checks.
   */
  @NonNull
  public final CardACControlView acControl;

  @NonNull
  public final CardView iotDeviceListAdBg;

  @NonNull
  public final IotExecuteShadow iotExeShadow;

  @NonNull
  public final ConstraintLayout iotSmallCardBg;

  @NonNull
  public final ImageView iotSmallCardChoose;

  @NonNull
  public final ImageLifecycleView iotSmallCardDeviceImage;

  @NonNull
  public final TextView iotSmallCardDeviceLocation;

  @NonNull
  public final TextView iotSmallCardDeviceName;

  @NonNull
  public final DeviceSmallExecuteBtn iotSmallCardDeviceSwitch;

  @NonNull
  public final ImageView iotSmallCardLockIcon;

  @NonNull
  public final ImageView iotSmallCardOffline;

  @NonNull
  public final LinearLayout iotSmallCardScpDevicesInfo;

  @NonNull
  public final TextView iotSmallCardScpDevicesNumber;

  @NonNull
  public final View iotSmallLongPressBg;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ImageView mediumCardMaskLayer;

  @NonNull
  public final View topMarginHolder;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores
   * each argument as given.
   */
  private IotItemDeviceCardSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardACControlView acControl, @NonNull CardView iotDeviceListAdBg,
      @NonNull IotExecuteShadow iotExeShadow, @NonNull ConstraintLayout iotSmallCardBg,
      @NonNull ImageView iotSmallCardChoose,
      @NonNull ImageLifecycleView iotSmallCardDeviceImage,
      @NonNull TextView iotSmallCardDeviceLocation, @NonNull TextView iotSmallCardDeviceName,
      @NonNull DeviceSmallExecuteBtn iotSmallCardDeviceSwitch,
      @NonNull ImageView iotSmallCardLockIcon, @NonNull ImageView iotSmallCardOffline,
      @NonNull LinearLayout iotSmallCardScpDevicesInfo,
      @NonNull TextView iotSmallCardScpDevicesNumber, @NonNull View iotSmallLongPressBg,
      @NonNull ImageView ivScale, @NonNull ImageView mediumCardMaskLayer,
      @NonNull View topMarginHolder) {
    this.rootView = rootView;
    this.acControl = acControl;
    this.iotDeviceListAdBg = iotDeviceListAdBg;
    this.iotExeShadow = iotExeShadow;
    this.iotSmallCardBg = iotSmallCardBg;
    this.iotSmallCardChoose = iotSmallCardChoose;
    this.iotSmallCardDeviceImage = iotSmallCardDeviceImage;
    this.iotSmallCardDeviceLocation = iotSmallCardDeviceLocation;
    this.iotSmallCardDeviceName = iotSmallCardDeviceName;
    this.iotSmallCardDeviceSwitch = iotSmallCardDeviceSwitch;
    this.iotSmallCardLockIcon = iotSmallCardLockIcon;
    this.iotSmallCardOffline = iotSmallCardOffline;
    this.iotSmallCardScpDevicesInfo = iotSmallCardScpDevicesInfo;
    this.iotSmallCardScpDevicesNumber = iotSmallCardScpDevicesNumber;
    this.iotSmallLongPressBg = iotSmallLongPressBg;
    this.ivScale = ivScale;
    this.mediumCardMaskLayer = mediumCardMaskLayer;
    this.topMarginHolder = topMarginHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until the caller adds the view to a container.
   */
  @NonNull
  public static IotItemDeviceCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotItemDeviceCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the card root rather than
    // the parent; attaching is then done by hand. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.iot_item_device_card_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotItemDeviceCardSmallBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Reaching the return
    // means all 17 views were found.
    missingId: {
      id = R.id.ac_control;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when rootView is not a ViewGroup or when no child matches.
      CardACControlView acControl = ViewBindings.findChildViewById(rootView, id);
      if (acControl == null) {
        break missingId;
      }

      id = R.id.iot_device_list_ad_bg;
      CardView iotDeviceListAdBg = ViewBindings.findChildViewById(rootView, id);
      if (iotDeviceListAdBg == null) {
        break missingId;
      }

      id = R.id.iot_exe_shadow;
      IotExecuteShadow iotExeShadow = ViewBindings.findChildViewById(rootView, id);
      if (iotExeShadow == null) {
        break missingId;
      }

      id = R.id.iot_small_card_bg;
      ConstraintLayout iotSmallCardBg = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardBg == null) {
        break missingId;
      }

      id = R.id.iot_small_card_choose;
      ImageView iotSmallCardChoose = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardChoose == null) {
        break missingId;
      }

      id = R.id.iot_small_card_device_image;
      ImageLifecycleView iotSmallCardDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardDeviceImage == null) {
        break missingId;
      }

      id = R.id.iot_small_card_device_location;
      TextView iotSmallCardDeviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardDeviceLocation == null) {
        break missingId;
      }

      id = R.id.iot_small_card_device_name;
      TextView iotSmallCardDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardDeviceName == null) {
        break missingId;
      }

      id = R.id.iot_small_card_device_switch;
      DeviceSmallExecuteBtn iotSmallCardDeviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardDeviceSwitch == null) {
        break missingId;
      }

      id = R.id.iot_small_card_lock_icon;
      ImageView iotSmallCardLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardLockIcon == null) {
        break missingId;
      }

      id = R.id.iot_small_card_offline;
      ImageView iotSmallCardOffline = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardOffline == null) {
        break missingId;
      }

      id = R.id.iot_small_card_scp_devices_info;
      LinearLayout iotSmallCardScpDevicesInfo = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardScpDevicesInfo == null) {
        break missingId;
      }

      id = R.id.iot_small_card_scp_devices_number;
      TextView iotSmallCardScpDevicesNumber = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardScpDevicesNumber == null) {
        break missingId;
      }

      id = R.id.iot_small_long_press_bg;
      View iotSmallLongPressBg = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallLongPressBg == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.medium_card_mask_layer;
      ImageView mediumCardMaskLayer = ViewBindings.findChildViewById(rootView, id);
      if (mediumCardMaskLayer == null) {
        break missingId;
      }

      id = R.id.top_margin_holder;
      View topMarginHolder = ViewBindings.findChildViewById(rootView, id);
      if (topMarginHolder == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several views share a
      // type, so a swap would still compile and would bind the wrong view.
      return new IotItemDeviceCardSmallBinding((ConstraintLayout) rootView, acControl,
          iotDeviceListAdBg, iotExeShadow, iotSmallCardBg, iotSmallCardChoose,
          iotSmallCardDeviceImage, iotSmallCardDeviceLocation, iotSmallCardDeviceName,
          iotSmallCardDeviceSwitch, iotSmallCardLockIcon, iotSmallCardOffline,
          iotSmallCardScpDevicesInfo, iotSmallCardScpDevicesNumber, iotSmallLongPressBg, ivScale,
          mediumCardMaskLayer, topMarginHolder);
    }
    // Reached only through a break. getResourceName turns the failing ID into its full resource
    // name; for example, a missing ivScale gives a name ending in id/iv_scale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
