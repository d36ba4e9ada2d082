/*
 * Describes the device switching dialog layout: the device RecyclerView as a public final view,
 * and a bindable CloseClickHandlers variable held in mHandlers. setHandlers is left to the
 * implementing subclass, which also wires the close icon. getHandlers returns whatever was last
 * set, or null before any call. inflate and bind resolve R.layout.music_dialog_switch_device
 * through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralsadex.bmmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.view.dialog.SwitchDeviceDialog;

public abstract class MusicDialogSwitchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceList;

  /**
   * Written by setHandlers in the subclass; null there means the close icon has no click listener.
   */
  @Bindable
  protected SwitchDeviceDialog.CloseClickHandlers mHandlers;

  protected MusicDialogSwitchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
  }

  /**
   * In the implementation this stores handlers and attaches their onCloseClick to the close icon,
   * or removes the listener when handlers is null.
   */
  public abstract void setHandlers(@Nullable SwitchDeviceDialog.CloseClickHandlers handlers);

  @Nullable
  public SwitchDeviceDialog.CloseClickHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static MusicDialogSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicDialogSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicDialogSwitchDeviceBinding>inflateInternal(inflater, R.layout.music_dialog_switch_device, root, attachToRoot, component);
  }

  @NonNull
  public static MusicDialogSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicDialogSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the returned root itself.
    return ViewDataBinding.<MusicDialogSwitchDeviceBinding>inflateInternal(inflater, R.layout.music_dialog_switch_device, null, false, component);
  }

  public static MusicDialogSwitchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicDialogSwitchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (MusicDialogSwitchDeviceBinding)bind(component, view, R.layout.music_dialog_switch_device);
  }
}
