/*
 * Declares the view handles for activity_multi_device_upgrade, an IotDeviceOtaBottomButton and a
 * RecyclerView. Every static inflate and bind overload ends in ViewDataBinding with that layout
 * id. Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent()
 * and delegate to the matching overload that takes one.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.IotDeviceOtaBottomButton;

public abstract class MultiDeviceUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final IotDeviceOtaBottomButton btnBottom;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Both view fields are
   * final and assigned only here.
   */
  protected MultiDeviceUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IotDeviceOtaBottomButton btnBottom, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static MultiDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. root supplies the layout parameters and, when
    // attachToRoot is true, the parent.
    return ViewDataBinding.<MultiDeviceUpgradeBinding>inflateInternal(inflater, R.layout.activity_multi_device_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MultiDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the tree is returned detached.
    return ViewDataBinding.<MultiDeviceUpgradeBinding>inflateInternal(inflater, R.layout.activity_multi_device_upgrade, null, false, component);
  }

  public static MultiDeviceUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiDeviceUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the binding that belongs to
    // activity_multi_device_upgrade.
    return (MultiDeviceUpgradeBinding)bind(component, view, R.layout.activity_multi_device_upgrade);
  }
}
