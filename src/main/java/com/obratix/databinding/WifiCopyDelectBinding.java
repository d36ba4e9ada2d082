/*
 * Gives final, typed access to the eleven views of the confignet_layout_wifi_copy_toselect layout,
 * plus static inflate and bind factories for it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * fixed layout id to ViewDataBinding, which builds the concrete subclass. That subclass's
 * constructor supplies every view, including lyCopyWifiGroup, which is the layout's root there, so
 * callers use these fields instead of id lookups.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obratix.R;

public abstract class WifiCopyDelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslWifiSsidGroup;

  @NonNull
  public final ImageView imgWifiIcon;

  /**
   * Filled from slot 0 by the subclass, so this field is the root view of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout lyCopyWifiGroup;

  @NonNull
  public final TextView tvApPwd;

  @NonNull
  public final TextView tvApPwdTip;

  @NonNull
  public final TextView tvApWifiSsid;

  @NonNull
  public final TextView tvCannotFindDevice;

  @NonNull
  public final TextView tvConnectTitle;

  @NonNull
  public final TextView tvConnectWifiTip;

  @NonNull
  public final TextView tvCopyPasswordToConnectWifi;

  @NonNull
  public final TextView tvDeviceWifiTip;

  /**
   * Subclasses call this with views already found; each reference is stored as given, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected WifiCopyDelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslWifiSsidGroup, ImageView imgWifiIcon, ConstraintLayout lyCopyWifiGroup,
      TextView tvApPwd, TextView tvApPwdTip, TextView tvApWifiSsid, TextView tvCannotFindDevice,
      TextView tvConnectTitle, TextView tvConnectWifiTip, TextView tvCopyPasswordToConnectWifi,
      TextView tvDeviceWifiTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslWifiSsidGroup = cslWifiSsidGroup;
    this.imgWifiIcon = imgWifiIcon;
    this.lyCopyWifiGroup = lyCopyWifiGroup;
    this.tvApPwd = tvApPwd;
    this.tvApPwdTip = tvApPwdTip;
    this.tvApWifiSsid = tvApWifiSsid;
    this.tvCannotFindDevice = tvCannotFindDevice;
    this.tvConnectTitle = tvConnectTitle;
    this.tvConnectWifiTip = tvConnectWifiTip;
    this.tvCopyPasswordToConnectWifi = tvCopyPasswordToConnectWifi;
    this.tvDeviceWifiTip = tvDeviceWifiTip;
  }

  @NonNull
  public static WifiCopyDelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiCopyDelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; if false, root only supplies layout
    // parameters.
    return ViewDataBinding.<WifiCopyDelectBinding>inflateInternal(inflater, R.layout.confignet_layout_wifi_copy_toselect, root, attachToRoot, component);
  }

  @NonNull
  public static WifiCopyDelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiCopyDelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<WifiCopyDelectBinding>inflateInternal(inflater, R.layout.confignet_layout_wifi_copy_toselect, null, false, component);
  }

  public static WifiCopyDelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiCopyDelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library creates for view, and the result is cast to
    // this type, so view must be this layout's root.
    return (WifiCopyDelectBinding)bind(component, view, R.layout.confignet_layout_wifi_copy_toselect);
  }
}
