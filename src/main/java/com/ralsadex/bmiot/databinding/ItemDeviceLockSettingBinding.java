/*
 * Abstract data-binding holder for the lock-setting item layout, exposing its checkbox and time
 * text view. The `inflate` and `bind` overloads all delegate to `ViewDataBinding` with this layout
 * id, passing the default component when none is given. The layout declares no bindable variables,
 * so the only state is the two view references.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class ItemDeviceLockSettingBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from the views the subclass located.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvTime;

  protected ItemDeviceLockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDeviceLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` false, `root` only supplies layout parameters and the item view is not
    // added to it.
    return ViewDataBinding.<ItemDeviceLockSettingBinding>inflateInternal(inflater, R.layout.item_device_lock_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the item view has no parent and gets no layout parameters from one.
    return ViewDataBinding.<ItemDeviceLockSettingBinding>inflateInternal(inflater, R.layout.item_device_lock_setting, null, false, component);
  }

  public static ItemDeviceLockSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceLockSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id identifies the layout for the binding lookup. The cast assumes the view was
    // inflated from this layout.
    return (ItemDeviceLockSettingBinding)bind(component, view, R.layout.item_device_lock_setting);
  }
}
