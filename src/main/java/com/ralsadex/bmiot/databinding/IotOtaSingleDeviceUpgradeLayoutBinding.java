/*
 * Declares the data-binding type for the iot_ota_single_device_upgrade_layout layout. The layout
 * nests two other bindings, the info-tips layout and IotOtaSingleButtonButtonBinding, alongside an
 * IotOtaDynamicEffectsView, two text views and the root ConstraintLayout. Callers reach the nested
 * buttons through iotOtaButton, not through fields of their own. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads into
 * ViewDataBinding's bind; both default the component to DataBindingUtil's default. A subclass
 * constructor supplies every view and nested binding.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.IotOtaDynamicEffectsView;

public abstract class IotOtaSingleDeviceUpgradeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IotOtaInfoTipsBinding includeIotInfoTips;

  @NonNull
  public final IotOtaSingleButtonButtonBinding iotOtaButton;

  @NonNull
  public final IotOtaDynamicEffectsView iotOtaDynamicEffectsView;

  @NonNull
  public final ConstraintLayout rootIncludeDeviceOta;

  @NonNull
  public final TextView textOtaBigTips;

  @NonNull
  public final TextView textViewLockTips;

  protected IotOtaSingleDeviceUpgradeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IotOtaInfoTipsBinding includeIotInfoTips,
      IotOtaSingleButtonButtonBinding iotOtaButton,
      IotOtaDynamicEffectsView iotOtaDynamicEffectsView, ConstraintLayout rootIncludeDeviceOta,
      TextView textOtaBigTips, TextView textViewLockTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeIotInfoTips = includeIotInfoTips;
    this.iotOtaButton = iotOtaButton;
    this.iotOtaDynamicEffectsView = iotOtaDynamicEffectsView;
    this.rootIncludeDeviceOta = rootIncludeDeviceOta;
    this.textOtaBigTips = textOtaBigTips;
    this.textViewLockTips = textViewLockTips;
  }

  @NonNull
  public static IotOtaSingleDeviceUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotOtaSingleDeviceUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters. It also becomes the parent of the
    // inflated view if attachToRoot is true.
    return ViewDataBinding.<IotOtaSingleDeviceUpgradeLayoutBinding>inflateInternal(inflater, R.layout.iot_ota_single_device_upgrade_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IotOtaSingleDeviceUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotOtaSingleDeviceUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the view is returned unattached.
    return ViewDataBinding.<IotOtaSingleDeviceUpgradeLayoutBinding>inflateInternal(inflater, R.layout.iot_ota_single_device_upgrade_layout, null, false, component);
  }

  public static IotOtaSingleDeviceUpgradeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotOtaSingleDeviceUpgradeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against the same layout id that inflate uses.
    return (IotOtaSingleDeviceUpgradeLayoutBinding)bind(component, view, R.layout.iot_ota_single_device_upgrade_layout);
  }
}
