/*
 * Typed access to the device_list_activity layout. It holds final references to a RecyclerView, a
 * LinearLayout and a TextView, which the subclass constructor fills from the views it finds by id.
 * The inflate and bind overloads create or attach the binding. Overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that call ViewDataBinding.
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

public abstract class DeviceListActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deviceRv;

  @NonNull
  public final android.widget.LinearLayout bottomLl;

  @NonNull
  public final android.widget.TextView unbindTv;

  /**
   * The three view arguments arrive in the order of bindings array slots 1 to 3 and are kept so
   * callers can use the views directly.
   */
  protected DeviceListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView deviceRv, android.widget.LinearLayout bottomLl, android.widget.TextView unbindTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceRv = deviceRv;
    this.bottomLl = bottomLl;
    this.unbindTv = unbindTv;
  }

  @NonNull
  public static DeviceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceListActivityBinding>inflateInternal(inflater, R.layout.device_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is forced false and the root comes back
    // unattached.
    return ViewDataBinding.<DeviceListActivityBinding>inflateInternal(inflater, R.layout.device_list_activity, null, false, component);
  }

  public static DeviceListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view tree came from device_list_activity before casting.
    return (DeviceListActivityBinding)bind(component, view, R.layout.device_list_activity);
  }
}
