/*
 * Binds the config_item_add_device_list layout to a SoftApDevice and a SoftApDeviceListener,
 * exposing its icon image and name text as typed fields. The getters read the protected bindable
 * fields, and the setters are abstract so the concrete subclass can set its dirty flags and notify
 * observers when a value is stored. Static inflate and bind methods all reach inflateInternal or
 * bind with that layout id. When no component is passed, they add DataBindingUtil's default
 * component.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;

import netconfig.SoftApDeviceListener;

public abstract class AddDeviceAutoSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iotItemFindDeviceImage;

  @NonNull
  public final TextView iotItemFindDeviceTxtName;

  /**
   * Listener called on item click; the concrete subclass skips the call while this is null.
   */
  @Bindable
  protected SoftApDeviceListener mCallback;

  /**
   * Device drawn by the item and handed to the callback on click; it may be null and is passed on
   * as is.
   */
  @Bindable
  protected SoftApDevice mDevice;

  protected AddDeviceAutoSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iotItemFindDeviceImage, TextView iotItemFindDeviceTxtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotItemFindDeviceImage = iotItemFindDeviceImage;
    this.iotItemFindDeviceTxtName = iotItemFindDeviceTxtName;
  }

  /**
   * Implementations store the value in mCallback, since getCallback and the click handler read
   * that field.
   */
  public abstract void setCallback(@Nullable SoftApDeviceListener callback);

  @Nullable
  public SoftApDeviceListener getCallback() {
    return mCallback;
  }

  public abstract void setDevice(@Nullable SoftApDevice device);

  @Nullable
  public SoftApDevice getDevice() {
    return mDevice;
  }

  @NonNull
  public static AddDeviceAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDeviceAutoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDeviceAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddDeviceAutoSearchBinding>inflateInternal(inflater, R.layout.config_item_add_device_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddDeviceAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddDeviceAutoSearchBinding>inflateInternal(inflater, R.layout.config_item_add_device_list, null, false, component);
  }

  public static AddDeviceAutoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceAutoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddDeviceAutoSearchBinding)bind(component, view, R.layout.config_item_add_device_list);
  }
}
