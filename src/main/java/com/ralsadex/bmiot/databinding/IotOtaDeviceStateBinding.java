/*
 * Declares the typed view fields and static factories for the data binding of the
 * iot_ota_device_state_view layout. Subclasses fill the fields through the protected constructor.
 * Callers get instances only through inflate or bind, which hand the layout ID to the data-binding
 * library and cast the binding it returns. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated versions that take a component.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.DownloadProgressButton;

public abstract class IotOtaDeviceStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecking;

  @NonNull
  public final LinearLayout stateCheck;

  @NonNull
  public final DownloadProgressButton stateLoading;

  @NonNull
  public final TextView stateNewest;

  @NonNull
  public final LinearLayout stateReady;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field tracking
   * from it.
   */
  protected IotOtaDeviceStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecking, LinearLayout stateCheck, DownloadProgressButton stateLoading,
      TextView stateNewest, LinearLayout stateReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecking = ivChecking;
    this.stateCheck = stateCheck;
    this.stateLoading = stateLoading;
    this.stateNewest = stateNewest;
    this.stateReady = stateReady;
  }

  @NonNull
  public static IotOtaDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotOtaDeviceStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IotOtaDeviceStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotOtaDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding the library creates for that layout.
    return ViewDataBinding.<IotOtaDeviceStateBinding>inflateInternal(inflater, R.layout.iot_ota_device_state_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IotOtaDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attachment.
    return ViewDataBinding.<IotOtaDeviceStateBinding>inflateInternal(inflater, R.layout.iot_ota_device_state_view, null, false, component);
  }

  @Deprecated
  public static IotOtaDeviceStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind call takes the layout ID so the library can pick the binding
    // for that layout; the result is then cast to this type.
    return (IotOtaDeviceStateBinding)bind(component, view, R.layout.iot_ota_device_state_view);
  }
}
