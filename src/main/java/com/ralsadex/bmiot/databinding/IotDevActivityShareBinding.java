/*
 * Gives code a typed handle to the iot_dev_activity_share layout: five views held in final fields
 * and one bindable variable, a DeviceShareActivity.ShareHandler. setHandler is left to the
 * subclass, which turns the handler into click listeners on the layout's views. getHandler returns
 * whatever was last stored. The static factories inflate the layout or attach to an existing view
 * tree, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.deviceshare.DeviceShareActivity;

public abstract class IotDevActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final View clearShare;

  @NonNull
  public final RecyclerView sharerRV;

  /**
   * Receives the handler's onQrCodeClick listener when a handler is bound; with a null handler the
   * subclass sets a null listener on it.
   */
  @NonNull
  public final View qrCodeLayout;

  @NonNull
  public final View deviceShareBg;

  @NonNull
  public final View groupEmptyHolder;

  @Bindable
  protected DeviceShareActivity.ShareHandler mHandler;

  /**
   * Views are stored once here and never reassigned.
   */
  protected IotDevActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clearShare,
      RecyclerView sharerRV,
      View qrCodeLayout,
      View deviceShareBg,
      View groupEmptyHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearShare = clearShare;
    this.sharerRV = sharerRV;
    this.qrCodeLayout = qrCodeLayout;
    this.deviceShareBg = deviceShareBg;
    this.groupEmptyHolder = groupEmptyHolder;
  }

  /**
   * The subclass stores the handler, marks the binding dirty and requests a rebind, so the click
   * listeners catch up on the next pass.
   */
  public abstract void setHandler(@Nullable DeviceShareActivity.ShareHandler handler);

  @Nullable
  public DeviceShareActivity.ShareHandler getHandler() {
    // May be null before any handler is set or after null is set.
    return mHandler;
  }

  @NonNull
  public static IotDevActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotDevActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.iot_dev_activity_share.
    return ViewDataBinding.<IotDevActivityShareBinding>inflateInternal(inflater, R.layout.iot_dev_activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static IotDevActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotDevActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<IotDevActivityShareBinding>inflateInternal(inflater, R.layout.iot_dev_activity_share, null, false, component);
  }

  public static IotDevActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotDevActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated iot_dev_activity_share.
    return (IotDevActivityShareBinding)bind(component, view, R.layout.iot_dev_activity_share);
  }
}
