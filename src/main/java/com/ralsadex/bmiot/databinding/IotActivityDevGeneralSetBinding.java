/*
 * Abstract data-binding class for the iot_activity_dev_general_set layout. It holds final
 * references to the layout's views and one nested include binding, and it declares three bindable
 * variables: the current Device, a DeviceSetHandler and an isNormal flag. Their setters are
 * abstract, so a concrete subclass decides how a new value reaches the views. The static inflate
 * and bind methods build instances through ViewDataBinding helpers keyed by the layout id. A
 * caller obtains a binding from one of them first and then sets the variables.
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
import com.ralsadex.bmiot.views.setting.GeneralDeviceSetActivity;
import com.ralsadex.bmreact.databinding.WarrantyEnterLayoutBinding;

public abstract class IotActivityDevGeneralSetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout changeNickLayout;

  @NonNull
  public final RelativeLayout connectWifiLayout;

  @NonNull
  public final RelativeLayout devIdLayout;

  @NonNull
  public final ToggleButton devNotifSwitch;

  @NonNull
  public final RelativeLayout devVersionLayout;

  @NonNull
  public final RelativeLayout deviceDelLayout;

  @NonNull
  public final RelativeLayout deviceDiagnosis;

  @NonNull
  public final RelativeLayout deviceNetInfoLayout;

  @NonNull
  public final RelativeLayout disturbeLayout;

  @NonNull
  public final LinearLayout generalSetLinear;

  @NonNull
  public final ImageView ivDotRed;

  @NonNull
  public final ImageView ivVersionRightArrow;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout rlDeviceType;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView txtBindtime;

  @NonNull
  public final TextView txtDevId;

  @NonNull
  public final TextView txtDevType;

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
  public final TextView txtWifiId;

  @NonNull
  public final TextView txtdevMaster;

  /**
   * Child binding for an included layout whose binding class lives in the bmreact package, so its
   * own views are reached through this field rather than directly.
   */
  @NonNull
  public final WarrantyEnterLayoutBinding warranty;

  @NonNull
  public final ConstraintLayout warrantyView;

  /**
   * Backing field that getCurDevice returns; it stays null until a setter implementation stores a
   * device.
   */
  @Bindable
  protected Device mCurDevice;

  /**
   * Backing field read by getHandler, of the handler type nested in GeneralDeviceSetActivity; null
   * until set.
   */
  @Bindable
  protected GeneralDeviceSetActivity.DeviceSetHandler mHandler;

  /**
   * Primitive backing field, so getIsNormal reports false until a setter implementation stores
   * true.
   */
  @Bindable
  protected boolean mIsNormal;

  /**
   * Subclasses pass in views already found in the inflated hierarchy, and each is assigned once to
   * a final field; _localFieldCount goes to ViewDataBinding for tracking observable fields.
   */
  protected IotActivityDevGeneralSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout changeNickLayout, RelativeLayout connectWifiLayout, RelativeLayout devIdLayout,
      ToggleButton devNotifSwitch, RelativeLayout devVersionLayout, RelativeLayout deviceDelLayout,
      RelativeLayout deviceDiagnosis, RelativeLayout deviceNetInfoLayout, RelativeLayout disturbeLayout,
      LinearLayout generalSetLinear, ImageView ivDotRed, ImageView ivVersionRightArrow,
      RelativeLayout locationLayout, RelativeLayout rlDeviceType, TextView tvDiagnosis, TextView txtBindtime,
      TextView txtDevId, TextView txtDevType, TextView txtDevVersionStr, TextView txtDevVersison,
      TextView txtDevVersisonDesc, TextView txtLocationName, TextView txtNickName, TextView txtWifiId,
      TextView txtdevMaster, WarrantyEnterLayoutBinding warranty, ConstraintLayout warrantyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNickLayout = changeNickLayout;
    this.connectWifiLayout = connectWifiLayout;
    this.devIdLayout = devIdLayout;
    this.devNotifSwitch = devNotifSwitch;
    this.devVersionLayout = devVersionLayout;
    this.deviceDelLayout = deviceDelLayout;
    this.deviceDiagnosis = deviceDiagnosis;
    this.deviceNetInfoLayout = deviceNetInfoLayout;
    this.disturbeLayout = disturbeLayout;
    this.generalSetLinear = generalSetLinear;
    this.ivDotRed = ivDotRed;
    this.ivVersionRightArrow = ivVersionRightArrow;
    this.locationLayout = locationLayout;
    this.rlDeviceType = rlDeviceType;
    this.tvDiagnosis = tvDiagnosis;
    this.txtBindtime = txtBindtime;
    this.txtDevId = txtDevId;
    this.txtDevType = txtDevType;
    this.txtDevVersionStr = txtDevVersionStr;
    this.txtDevVersison = txtDevVersison;
    this.txtDevVersisonDesc = txtDevVersisonDesc;
    this.txtLocationName = txtLocationName;
    this.txtNickName = txtNickName;
    this.txtWifiId = txtWifiId;
    this.txtdevMaster = txtdevMaster;
    this.warranty = warranty;
    this.warrantyView = warrantyView;
  }

  public abstract void setCurDevice(@Nullable Device curDevice);

  @Nullable
  public Device getCurDevice() {
    return mCurDevice;
  }

  public abstract void setHandler(@Nullable GeneralDeviceSetActivity.DeviceSetHandler handler);

  @Nullable
  public GeneralDeviceSetActivity.DeviceSetHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsNormal(boolean isNormal);

  public boolean getIsNormal() {
    return mIsNormal;
  }

  @NonNull
  public static IotActivityDevGeneralSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotActivityDevGeneralSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityDevGeneralSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding typed through the
    // explicit type argument; root and attachToRoot keep LayoutInflater's meaning.
    return ViewDataBinding.<IotActivityDevGeneralSetBinding>inflateInternal(inflater, R.layout.iot_activity_dev_general_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IotActivityDevGeneralSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is attached nowhere, so
    // the caller must add binding.getRoot() to a window or container itself.
    return ViewDataBinding.<IotActivityDevGeneralSetBinding>inflateInternal(inflater, R.layout.iot_activity_dev_general_set, null, false, component);
  }

  public static IotActivityDevGeneralSetBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component, so the layout is not
    // inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityDevGeneralSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result; the cast holds
    // only when the returned binding belongs to this layout.
    return (IotActivityDevGeneralSetBinding)bind(component, view, R.layout.iot_activity_dev_general_set);
  }
}
