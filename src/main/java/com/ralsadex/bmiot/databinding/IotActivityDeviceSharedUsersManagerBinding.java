/*
 * Exposes the four views of the shared users manager layout and static ways to obtain its binding.
 * Overloads without a component look up the default binding component and forward. Those given a
 * component inflate or bind against one layout id, and a concrete subclass supplies the views
 * through the protected constructor.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class IotActivityDeviceSharedUsersManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nodataLayout;

  @NonNull
  public final RelativeLayout sharedUserBg;

  @NonNull
  public final LinearLayout sharedUserLine;

  @NonNull
  public final RecyclerView sharerRV;

  /**
   * Each view is stored in a final field, fixing the binding to the hierarchy it was built from.
   */
  protected IotActivityDeviceSharedUsersManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nodataLayout, RelativeLayout sharedUserBg,
      LinearLayout sharedUserLine, RecyclerView sharerRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodataLayout = nodataLayout;
    this.sharedUserBg = sharedUserBg;
    this.sharedUserLine = sharedUserLine;
    this.sharerRV = sharerRV;
  }

  @NonNull
  public static IotActivityDeviceSharedUsersManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityDeviceSharedUsersManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields an unattached view with no parent layout params
    // applied.
    return ViewDataBinding.<IotActivityDeviceSharedUsersManagerBinding>inflateInternal(inflater, R.layout.iot_activity_device_shared_users_manager, null, false, component);
  }

  @NonNull
  public static IotActivityDeviceSharedUsersManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityDeviceSharedUsersManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<IotActivityDeviceSharedUsersManagerBinding>inflateInternal(inflater, R.layout.iot_activity_device_shared_users_manager, root, attachToRoot, component);
  }

  public static IotActivityDeviceSharedUsersManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityDeviceSharedUsersManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class.
    return (IotActivityDeviceSharedUsersManagerBinding)bind(component, view, R.layout.iot_activity_device_shared_users_manager);
  }
}
