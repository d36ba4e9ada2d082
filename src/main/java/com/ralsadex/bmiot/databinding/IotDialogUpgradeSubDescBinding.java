package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotDialogUpgradeSubDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCurrentVersionVaule;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvIdValue;

  @NonNull
  public final TextView tvUpdateTimeValue;

  @NonNull
  public final TextView tvUpgradeTip;

  @NonNull
  public final TextView tvUpgradeVersionValue;

  @Bindable
  protected Object mWindowAnimations;

  protected IotDialogUpgradeSubDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose, TextView tvCurrentVersionVaule, TextView tvDeviceName, TextView tvIdValue, TextView tvUpdateTimeValue, TextView tvUpgradeTip, TextView tvUpgradeVersionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvCurrentVersionVaule = tvCurrentVersionVaule;
    this.tvDeviceName = tvDeviceName;
    this.tvIdValue = tvIdValue;
    this.tvUpdateTimeValue = tvUpdateTimeValue;
    this.tvUpgradeTip = tvUpgradeTip;
    this.tvUpgradeVersionValue = tvUpgradeVersionValue;
  }

  public abstract void setWindowAnimations(@Nullable Object windowAnimations);

  @Nullable
  public Object getWindowAnimations() {
    return mWindowAnimations;
  }

  @NonNull
  public static IotDialogUpgradeSubDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotDialogUpgradeSubDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotDialogUpgradeSubDescBinding>inflateInternal(inflater, R.layout.iot_dialog_upgrade_sub_desc, root, attachToRoot, component);
  }

  @NonNull
  public static IotDialogUpgradeSubDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotDialogUpgradeSubDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IotDialogUpgradeSubDescBinding>inflateInternal(inflater, R.layout.iot_dialog_upgrade_sub_desc, null, false, component);
  }

  public static IotDialogUpgradeSubDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotDialogUpgradeSubDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (IotDialogUpgradeSubDescBinding)bind(component, view, R.layout.iot_dialog_upgrade_sub_desc);
  }
}
