/*
 * Declares the data-binding type for the soundbar device networking layout. It has five
 * ViewStubProxy fields for sub-layouts that are inflated later, plus a progress view and a
 * divider. The static inflate and bind methods pass the layout id to ViewDataBinding methods.
 * ViewSoundbarDeviceNetworkingBindingImpl supplies the concrete constructor and binding logic.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.obratix.R;

public abstract class ViewSoundbarDeviceNetworkingBinding extends ViewDataBinding {
  /**
   * Proxy around a ViewStub; the sub-layout is reached through it once the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy configConfigureNetCheckHomeInfoViewstub;

  @NonNull
  public final ViewStubProxy configConfigureNetFailViewstub;

  @NonNull
  public final ViewStubProxy configConfigureNetNoNetwork;

  @NonNull
  public final ViewStubProxy configConfigureNetReOperator;

  @NonNull
  public final ViewStubProxy configConnectSelfViewstub;

  @NonNull
  public final View configLayoutProgress;

  @NonNull
  public final View divider;

  /**
   * _localFieldCount sets how many observable fields the base class tracks; the Impl passes 0.
   */
  protected ViewSoundbarDeviceNetworkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy configConfigureNetCheckHomeInfoViewstub,
      ViewStubProxy configConfigureNetFailViewstub, ViewStubProxy configConfigureNetNoNetwork,
      ViewStubProxy configConfigureNetReOperator, ViewStubProxy configConnectSelfViewstub,
      View configLayoutProgress, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configConfigureNetCheckHomeInfoViewstub = configConfigureNetCheckHomeInfoViewstub;
    this.configConfigureNetFailViewstub = configConfigureNetFailViewstub;
    this.configConfigureNetNoNetwork = configConfigureNetNoNetwork;
    this.configConfigureNetReOperator = configConfigureNetReOperator;
    this.configConnectSelfViewstub = configConnectSelfViewstub;
    this.configLayoutProgress = configLayoutProgress;
    this.divider = divider;
  }

  @NonNull
  public static ViewSoundbarDeviceNetworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSoundbarDeviceNetworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewSoundbarDeviceNetworkingBinding>inflateInternal(inflater, R.layout.view_soundbar_device_networking, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSoundbarDeviceNetworkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSoundbarDeviceNetworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ViewSoundbarDeviceNetworkingBinding>inflateInternal(inflater, R.layout.view_soundbar_device_networking, null, false, component);
  }

  public static ViewSoundbarDeviceNetworkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSoundbarDeviceNetworkingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout id.
    return (ViewSoundbarDeviceNetworkingBinding)bind(component, view, R.layout.view_soundbar_device_networking);
  }
}
