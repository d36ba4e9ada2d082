/*
 * Base binding for the device list activity layout, whose only view with an id is the RecyclerView
 * exposed as rvList. Instances come from the inflate overloads or from bind. The overloads without
 * a component argument use DataBindingUtil's default and forward to the deprecated ones, which
 * call the library with this layout id.
 */
package com.ralsadex.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.devices.R;

public abstract class ThirdDevicesListActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * rvList arrives already found by the subclass; this class does no lookup.
   */
  protected ThirdDevicesListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ThirdDevicesListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdDevicesListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThirdDevicesListActivityBinding>inflateInternal(inflater, R.layout.third_devices_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ThirdDevicesListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdDevicesListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToRoot false, the root comes back unattached, with no
    // parent-based layout params.
    return ViewDataBinding.<ThirdDevicesListActivityBinding>inflateInternal(inflater, R.layout.third_devices_list_activity, null, false, component);
  }

  public static ThirdDevicesListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdDevicesListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id, and the cast assumes the view
    // is this layout's root.
    return (ThirdDevicesListActivityBinding)bind(component, view, R.layout.third_devices_list_activity);
  }
}
