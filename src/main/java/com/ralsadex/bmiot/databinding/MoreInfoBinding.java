/*
 * Holds the data-binding view references for the device "more info" screen and the two bindable
 * variables it reads: a handler object and the current Device. Each view from the layout is stored
 * in a final field set once in the constructor, alongside a nested binding for the warranty
 * section. The setters are abstract, so a concrete subclass stores the values and refreshes the
 * views; this class only exposes them through getters. Every static inflate and bind overload ends
 * in ViewDataBinding's internal helpers for the same layout resource, those without an explicit
 * component passing DataBindingUtil's default component.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.setting.ActivityMoreInfo;
import com.ralsadex.bmreact.databinding.WarrantyEnterLayoutBinding;

public abstract class MoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final View deviceWifi;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final LinearLayout generalSetLinear;

  /**
   * Each Group field is a ConstraintLayout helper that changes the visibility of its member views
   * together, so showing or hiding one network detail row goes through its group rather than
   * through each label and value.
   */
  @NonNull
  public final Group groupCurrentMode;

  @NonNull
  public final Group groupIpAddress;

  @NonNull
  public final Group groupLostPackage;

  @NonNull
  public final Group groupMacAddress;

  @NonNull
  public final Group groupRssi;

  @NonNull
  public final Group groupWifiName;

  @NonNull
  public final Group groupWifiStrength;

  @NonNull
  public final LinearLayout llShowRoot;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout masterinfoLayout;

  @NonNull
  public final TextView moreInfoTxtDelete;

  @NonNull
  public final ImageView netInfoArrow;

  @NonNull
  public final ConstraintLayout netInfoView;

  @NonNull
  public final RelativeLayout rlDevicesn;

  @NonNull
  public final RelativeLayout rlDiagnosis;

  @NonNull
  public final RelativeLayout rlNetInfo;

  @NonNull
  public final View rlNetInfoLine;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlWifi;

  @NonNull
  public final RelativeLayout rlWifiSwitch;

  @NonNull
  public final View rlWifiSwitchLine;

  @NonNull
  public final TextView tvCurrentMode;

  @NonNull
  public final TextView tvCurrentModeValue;

  @NonNull
  public final TextView tvDevWifi;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvIpAddressValue;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvMacAddressValue;

  @NonNull
  public final TextView tvPackageLost;

  @NonNull
  public final TextView tvPackageLostValue;

  @NonNull
  public final TextView tvRssi;

  @NonNull
  public final TextView tvRssiValue;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiNameValue;

  @NonNull
  public final TextView tvWifiStrength;

  @NonNull
  public final TextView tvWifiStrengthValue;

  @NonNull
  public final TextView tvWifiSwitch;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtdevMaster;

  @NonNull
  public final TextView txtdevsn;

  /**
   * The warranty section is held as its own binding object rather than a plain view, so its child
   * views are reached through this field.
   */
  @NonNull
  public final WarrantyEnterLayoutBinding warranty;

  @NonNull
  public final LinearLayout warrantyRoot;

  /**
   * Written by the subclass's setHandlers and read back by getHandlers; it is null until a handler
   * is set.
   */
  @Bindable
  protected ActivityMoreInfo mHandlers;

  /**
   * Holds the device whose details the layout shows. It is null until setCurDevice is called and
   * can be set back to null.
   */
  @Bindable
  protected Device mCurDevice;

  /**
   * Every view argument is stored as given, with no checks. _root and _localFieldCount go to
   * ViewDataBinding, which uses them to track the root view and the number of observed local
   * fields.
   */
  protected MoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deviceWifi, View divider1, View divider2, View divider3, View divider4, View divider5,
      View divider6, View divider7, LinearLayout generalSetLinear, Group groupCurrentMode,
      Group groupIpAddress, Group groupLostPackage, Group groupMacAddress, Group groupRssi,
      Group groupWifiName, Group groupWifiStrength, LinearLayout llShowRoot,
      RelativeLayout locationLayout, RelativeLayout masterinfoLayout, TextView moreInfoTxtDelete,
      ImageView netInfoArrow, ConstraintLayout netInfoView, RelativeLayout rlDevicesn,
      RelativeLayout rlDiagnosis, RelativeLayout rlNetInfo, View rlNetInfoLine,
      RelativeLayout rlShare, RelativeLayout rlType, RelativeLayout rlWifi,
      RelativeLayout rlWifiSwitch, View rlWifiSwitchLine, TextView tvCurrentMode,
      TextView tvCurrentModeValue, TextView tvDevWifi, TextView tvDiagnosis, TextView tvIpAddress,
      TextView tvIpAddressValue, TextView tvMacAddress, TextView tvMacAddressValue,
      TextView tvPackageLost, TextView tvPackageLostValue, TextView tvRssi, TextView tvRssiValue,
      TextView tvType, TextView tvWifiName, TextView tvWifiNameValue, TextView tvWifiStrength,
      TextView tvWifiStrengthValue, TextView tvWifiSwitch, TextView txtLocationName,
      TextView txtNickName, TextView txtdevMaster, TextView txtdevsn,
      WarrantyEnterLayoutBinding warranty, LinearLayout warrantyRoot) {
    // ViewDataBinding must be set up first, as the language requires the superclass constructor to
    // run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceWifi = deviceWifi;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.generalSetLinear = generalSetLinear;
    this.groupCurrentMode = groupCurrentMode;
    this.groupIpAddress = groupIpAddress;
    this.groupLostPackage = groupLostPackage;
    this.groupMacAddress = groupMacAddress;
    this.groupRssi = groupRssi;
    this.groupWifiName = groupWifiName;
    this.groupWifiStrength = groupWifiStrength;
    this.llShowRoot = llShowRoot;
    this.locationLayout = locationLayout;
    this.masterinfoLayout = masterinfoLayout;
    this.moreInfoTxtDelete = moreInfoTxtDelete;
    this.netInfoArrow = netInfoArrow;
    this.netInfoView = netInfoView;
    this.rlDevicesn = rlDevicesn;
    this.rlDiagnosis = rlDiagnosis;
    this.rlNetInfo = rlNetInfo;
    this.rlNetInfoLine = rlNetInfoLine;
    this.rlShare = rlShare;
    this.rlType = rlType;
    this.rlWifi = rlWifi;
    this.rlWifiSwitch = rlWifiSwitch;
    this.rlWifiSwitchLine = rlWifiSwitchLine;
    this.tvCurrentMode = tvCurrentMode;
    this.tvCurrentModeValue = tvCurrentModeValue;
    this.tvDevWifi = tvDevWifi;
    this.tvDiagnosis = tvDiagnosis;
    this.tvIpAddress = tvIpAddress;
    this.tvIpAddressValue = tvIpAddressValue;
    this.tvMacAddress = tvMacAddress;
    this.tvMacAddressValue = tvMacAddressValue;
    this.tvPackageLost = tvPackageLost;
    this.tvPackageLostValue = tvPackageLostValue;
    this.tvRssi = tvRssi;
    this.tvRssiValue = tvRssiValue;
    this.tvType = tvType;
    this.tvWifiName = tvWifiName;
    this.tvWifiNameValue = tvWifiNameValue;
    this.tvWifiStrength = tvWifiStrength;
    this.tvWifiStrengthValue = tvWifiStrengthValue;
    this.tvWifiSwitch = tvWifiSwitch;
    this.txtLocationName = txtLocationName;
    this.txtNickName = txtNickName;
    this.txtdevMaster = txtdevMaster;
    this.txtdevsn = txtdevsn;
    this.warranty = warranty;
    this.warrantyRoot = warrantyRoot;
  }

  /**
   * The subclass implementation is expected to store the value in mHandlers and trigger a rebind.
   * This class only declares the contract.
   */
  public abstract void setHandlers(@Nullable ActivityMoreInfo handlers);

  @Nullable
  public ActivityMoreInfo getHandlers() {
    return mHandlers;
  }

  /**
   * As with setHandlers, the subclass keeps the value in mCurDevice and updates views that depend
   * on it.
   */
  public abstract void setCurDevice(@Nullable Device curDevice);

  @Nullable
  public Device getCurDevice() {
    return mCurDevice;
  }

  /**
   * Uses the default binding component, so this is the usual entry point when a parent may be
   * supplied; attachToRoot decides whether the new views are added to root.
   */
  @NonNull
  public static MoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment; the caller must place the returned root view.
   */
  @NonNull
  public static MoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view tree, which must have been built from iot_rn_activity_more_info
   * for the cast in the component overload to succeed.
   */
  @NonNull
  public static MoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates iot_rn_activity_more_info and returns the binding class registered
    // for it, here cast to MoreInfoBinding.
    return ViewDataBinding.<MoreInfoBinding>inflateInternal(inflater, R.layout.iot_rn_activity_more_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false, so the result is
    // detached.
    return ViewDataBinding.<MoreInfoBinding>inflateInternal(inflater, R.layout.iot_rn_activity_more_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind matches the view against the given layout id. The cast holds only if
    // the view came from this layout.
    return (MoreInfoBinding)bind(component, view, R.layout.iot_rn_activity_more_info);
  }
}
