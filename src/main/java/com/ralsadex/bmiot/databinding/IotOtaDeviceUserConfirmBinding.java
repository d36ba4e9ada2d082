/*
 * Declares the typed view fields and static factories for the data binding of the
 * iot_ota_device_user_confirm layout: two ImageViews, a LottieAnimationView, two TextViews and the
 * root ConstraintLayout, which is also exposed as a field. The factories without a component pass
 * DataBindingUtil's default component to the deprecated versions that take a component. Those
 * versions hand the layout ID to ViewDataBinding's inflateInternal or bind and cast the result.
 */
package com.ralsadex.bmiot.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmiot.R;

public abstract class IotOtaDeviceUserConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOtaBgLeft;

  @NonNull
  public final ImageView ivOtaBgRight;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout rootOtaUserConfirm;

  @NonNull
  public final TextView textCountdown;

  @NonNull
  public final TextView textTips;

  /**
   * Subclasses supply all six views in this order; _localFieldCount is passed to ViewDataBinding
   * for observable-field tracking.
   */
  protected IotOtaDeviceUserConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOtaBgLeft, ImageView ivOtaBgRight,
      LottieAnimationView lottieView, ConstraintLayout rootOtaUserConfirm, TextView textCountdown,
      TextView textTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOtaBgLeft = ivOtaBgLeft;
    this.ivOtaBgRight = ivOtaBgRight;
    this.lottieView = lottieView;
    this.rootOtaUserConfirm = rootOtaUserConfirm;
    this.textCountdown = textCountdown;
    this.textTips = textTips;
  }

  @NonNull
  public static IotOtaDeviceUserConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotOtaDeviceUserConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IotOtaDeviceUserConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotOtaDeviceUserConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. The library creates the binding for the
    // layout, and it is cast here.
    return ViewDataBinding.<IotOtaDeviceUserConfirmBinding>inflateInternal(inflater, R.layout.iot_ota_device_user_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IotOtaDeviceUserConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<IotOtaDeviceUserConfirmBinding>inflateInternal(inflater, R.layout.iot_ota_device_user_confirm, null, false, component);
  }

  @Deprecated
  public static IotOtaDeviceUserConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library select the binding for this layout before the cast.
    return (IotOtaDeviceUserConfirmBinding)bind(component, view, R.layout.iot_ota_device_user_confirm);
  }
}
