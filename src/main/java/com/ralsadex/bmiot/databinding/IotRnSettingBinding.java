/*
 * Declares the typed binding for the device general-settings layout. It holds one public final
 * reference for each view the layout exposes, plus two bindable variables: the current Device and
 * a click handler, whose setters are left to a subclass. Instances come only from the static
 * inflate and bind factories, which hand R.layout.iot_rn_activity_dev_general_set to the data
 * binding runtime. The runtime passes every located view into the constructor. Callers then set
 * the handler and the device, and the subclass copies their values into the views on the next
 * binding pass.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity;
import com.ralsadex.bmreact.databinding.WarrantyEnterLayoutBinding;

/**
 * Abstract so that field storage and the factories live here, while change tracking and view
 * updates live in the concrete binding built for this layout.
 */
public abstract class IotRnSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout changeNickLayout;

  @NonNull
  public final RelativeLayout connectWifiLayout;

  @NonNull
  public final ToggleButton devNotifSwitch;

  @NonNull
  public final RelativeLayout devVersionLayout;

  @NonNull
  public final RelativeLayout deviceDelLayout;

  @NonNull
  public final RelativeLayout disturbeLayout;

  @NonNull
  public final LinearLayout generalSetLinear;

  @NonNull
  public final ImageView ivDotRed;

  @NonNull
  public final ImageView ivVersionArrow;

  @NonNull
  public final LinearLayout llDeviceVersion;

  @NonNull
  public final LinearLayout llRnContainer;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDevVersionStr;

  @NonNull
  public final TextView txtDevVersison;

  @NonNull
  public final TextView txtDevVersisonDesc;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtdevMaster;

  /**
   * The binding of a layout included inside warrantyView, not a plain view. It has its own
   * variables and pending state, so the concrete binding forwards invalidation, lifecycle owner
   * and execution to it.
   */
  @NonNull
  public final WarrantyEnterLayoutBinding warranty;

  @NonNull
  public final ConstraintLayout warrantyView;

  /**
   * Backing field for getCurDevice. Assigning it directly sets no dirty bit, so the views only
   * follow a device passed through setCurDevice.
   */
  @Bindable
  protected Device mCurDevice;

  /**
   * Receives the clicks of the settings rows. If this is null at the next binding pass, those rows
   * are left with no click listener.
   */
  @Bindable
  protected RnGeneralDeviceSetActivity.GeneralSetClickHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable sources this binding watches. The
   * view arguments arrive already located and cast by the subclass, in the declared order.
   */
  protected IotRnSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout changeNickLayout, RelativeLayout connectWifiLayout,
      ToggleButton devNotifSwitch, RelativeLayout devVersionLayout, RelativeLayout deviceDelLayout,
      RelativeLayout disturbeLayout, LinearLayout generalSetLinear, ImageView ivDotRed,
      ImageView ivVersionArrow, LinearLayout llDeviceVersion, LinearLayout llRnContainer,
      RelativeLayout locationLayout, RelativeLayout rlShare, RelativeLayout titleBar,
      TextView tvTitle, TextView txtDevVersionStr, TextView txtDevVersison,
      TextView txtDevVersisonDesc, TextView txtLocationName, TextView txtNickName,
      TextView txtdevMaster, WarrantyEnterLayoutBinding warranty,
      ConstraintLayout warrantyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNickLayout = changeNickLayout;
    this.connectWifiLayout = connectWifiLayout;
    this.devNotifSwitch = devNotifSwitch;
    this.devVersionLayout = devVersionLayout;
    this.deviceDelLayout = deviceDelLayout;
    this.disturbeLayout = disturbeLayout;
    this.generalSetLinear = generalSetLinear;
    this.ivDotRed = ivDotRed;
    this.ivVersionArrow = ivVersionArrow;
    this.llDeviceVersion = llDeviceVersion;
    this.llRnContainer = llRnContainer;
    this.locationLayout = locationLayout;
    this.rlShare = rlShare;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.txtDevVersionStr = txtDevVersionStr;
    this.txtDevVersison = txtDevVersison;
    this.txtDevVersisonDesc = txtDevVersisonDesc;
    this.txtLocationName = txtLocationName;
    this.txtNickName = txtNickName;
    this.txtdevMaster = txtdevMaster;
    this.warranty = warranty;
    this.warrantyView = warrantyView;
  }

  /**
   * Implemented by the subclass so that the assignment also marks the device as changed and
   * schedules a rebind. The views do not change until that rebind runs.
   */
  public abstract void setCurDevice(@Nullable Device curDevice);

  @Nullable
  public Device getCurDevice() {
    return mCurDevice;
  }

  public abstract void setHandler(@Nullable RnGeneralDeviceSetActivity.GeneralSetClickHandler handler);

  @Nullable
  public RnGeneralDeviceSetActivity.GeneralSetClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static IotRnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component through DataBindingUtil and delegates to the overload that
    // takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotRnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root to a view hierarchy itself.
    return ViewDataBinding.<IotRnSettingBinding>inflateInternal(inflater, R.layout.iot_rn_activity_dev_general_set, null, false, component);
  }

  @NonNull
  public static IotRnSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotRnSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so with attachToRoot true the new views
    // become children of root.
    return ViewDataBinding.<IotRnSettingBinding>inflateInternal(inflater, R.layout.iot_rn_activity_dev_general_set, root, attachToRoot, component);
  }

  public static IotRnSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotRnSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the general-settings layout. The cast depends on the runtime
    // returning the binding made for R.layout.iot_rn_activity_dev_general_set.
    return (IotRnSettingBinding)bind(component, view, R.layout.iot_rn_activity_dev_general_set);
  }
}
