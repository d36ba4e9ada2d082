/*
 * Gives typed access to the thirteen views of the device-upgrade layout, among them a
 * LottieAnimationView and a plain View. Static factories either inflate that layout or attach to a
 * root that was inflated from it. Each overload without a component argument forwards
 * DataBindingUtil's default component to a deprecated variant, and that variant does the work
 * through ViewDataBinding.inflateInternal or bind. A concrete subclass supplies the views through
 * the protected constructor, and callers then use these final fields directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmiot.R;

public abstract class IotActivityMccDeviceUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGatewayInfo;

  @NonNull
  public final ConstraintLayout clLoadingOta;

  @NonNull
  public final ImageView iotOtaArrow;

  @NonNull
  public final View lineView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RelativeLayout rlDeviceOverview;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvGatewayId;

  @NonNull
  public final TextView tvGatewayNewestVersion;

  @NonNull
  public final TextView tvSubDeviceCount;

  @NonNull
  public final TextView tvTip;

  /**
   * Fields are assigned in parameter order. The subclass must cast each array slot to the matching
   * parameter type, or construction fails with a ClassCastException.
   */
  protected IotActivityMccDeviceUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnUpgrade, ConstraintLayout clContent,
      ConstraintLayout clGatewayInfo, ConstraintLayout clLoadingOta, ImageView iotOtaArrow,
      View lineView, LottieAnimationView loadingView, RelativeLayout rlDeviceOverview,
      TextView tvDeviceName, TextView tvGatewayId, TextView tvGatewayNewestVersion,
      TextView tvSubDeviceCount, TextView tvTip) {
    // The local field count tells ViewDataBinding how many observable fields to listen to. The
    // subclass passes 0 because the layout has no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.clContent = clContent;
    this.clGatewayInfo = clGatewayInfo;
    this.clLoadingOta = clLoadingOta;
    this.iotOtaArrow = iotOtaArrow;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.rlDeviceOverview = rlDeviceOverview;
    this.tvDeviceName = tvDeviceName;
    this.tvGatewayId = tvGatewayId;
    this.tvGatewayNewestVersion = tvGatewayNewestVersion;
    this.tvSubDeviceCount = tvSubDeviceCount;
    this.tvTip = tvTip;
  }

  @NonNull
  public static IotActivityMccDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the process-wide default component from DataBindingUtil, so callers do not need to
    // handle the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityMccDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed here, so every instance of this binding is built from the
    // same XML.
    return ViewDataBinding.<IotActivityMccDeviceUpgradeBinding>inflateInternal(inflater, R.layout.iot_activity_mcc_device_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static IotActivityMccDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityMccDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false skips parent layout parameters and attachment. The caller,
    // often setContentView, then decides where the root goes.
    return ViewDataBinding.<IotActivityMccDeviceUpgradeBinding>inflateInternal(inflater, R.layout.iot_activity_mcc_device_upgrade, null, false, component);
  }

  public static IotActivityMccDeviceUpgradeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityMccDeviceUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the generic binding registered for the layout id, and it is narrowed to this
    // type. The view is expected to be the root of an iot_activity_mcc_device_upgrade hierarchy.
    return (IotActivityMccDeviceUpgradeBinding)bind(component, view, R.layout.iot_activity_mcc_device_upgrade);
  }
}
