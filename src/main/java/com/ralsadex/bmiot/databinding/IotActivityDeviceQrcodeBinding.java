/*
 * Gives typed access to the nine views of the device QR code screen and to a handler variable that
 * receives the screen's click events. setHandler is left to a concrete subclass, which must store
 * the value in mHandler and schedule a rebind; getHandler reads mHandler back. The static inflate
 * and bind overloads mirror each other: those without a component fetch the default component and
 * delegate. Every overload resolves through the same layout id.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.ui.view.LoadingView;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.deviceshare.DeviceQRCodeActivity;

public abstract class IotActivityDeviceQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgSave;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout fullLayout;

  @NonNull
  public final ConstraintLayout imgLay;

  @NonNull
  public final ImageView imgViewQrcode;

  @NonNull
  public final LoadingView lottieLoading;

  @NonNull
  public final TextView txtDevName;

  @NonNull
  public final TextView txtQrcodeHint;

  @NonNull
  public final TextView txtTip1;

  /**
   * Read during each binding pass to wire the click listeners; while it is null the save button
   * and QR image get no listeners. Bindable lets observers be told when it changes.
   */
  @Bindable
  protected DeviceQRCodeActivity.QrCodeHandler mHandler;

  /**
   * Views come in already resolved from the inflated tree and are kept in final fields, so the
   * binding cannot be pointed at another hierarchy.
   */
  protected IotActivityDeviceQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgSave, TextView btnSave,
      ConstraintLayout fullLayout, ConstraintLayout imgLay, ImageView imgViewQrcode,
      LoadingView lottieLoading, TextView txtDevName, TextView txtQrcodeHint, TextView txtTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSave = bgSave;
    this.btnSave = btnSave;
    this.fullLayout = fullLayout;
    this.imgLay = imgLay;
    this.imgViewQrcode = imgViewQrcode;
    this.lottieLoading = lottieLoading;
    this.txtDevName = txtDevName;
    this.txtQrcodeHint = txtQrcodeHint;
    this.txtTip1 = txtTip1;
  }

  /**
   * The new handler reaches the views only once the scheduled binding pass runs, not during this
   * call.
   */
  public abstract void setHandler(@Nullable DeviceQRCodeActivity.QrCodeHandler handler);

  @Nullable
  public DeviceQRCodeActivity.QrCodeHandler getHandler() {
    // Returns whatever was last set, including null.
    return mHandler;
  }

  @NonNull
  public static IotActivityDeviceQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityDeviceQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, with no parent layout
    // params applied.
    return ViewDataBinding.<IotActivityDeviceQrcodeBinding>inflateInternal(inflater, R.layout.iot_activity_device_qrcode, null, false, component);
  }

  @NonNull
  public static IotActivityDeviceQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityDeviceQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<IotActivityDeviceQrcodeBinding>inflateInternal(inflater, R.layout.iot_activity_device_qrcode, root, attachToRoot, component);
  }

  public static IotActivityDeviceQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityDeviceQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built, and the cast relies on it being this
    // one.
    return (IotActivityDeviceQrcodeBinding)bind(component, view, R.layout.iot_activity_device_qrcode);
  }
}
