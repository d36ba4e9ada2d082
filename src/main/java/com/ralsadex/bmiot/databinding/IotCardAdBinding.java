/*
 * Exposes three named views of the iot_card_ad layout as final fields: two ImageViews and a Banner
 * from the youth banner library. The concrete subclass locates the views and passes them into the
 * protected constructor in a fixed order. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into the base bind, using
 * DataBindingUtil's default component when none is given.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.youth.banner.Banner;

public abstract class IotCardAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iotDeviceNewUserImage;

  @NonNull
  public final Banner albumBanner;

  @NonNull
  public final ImageView iotItemAdCloseBtn;

  /**
   * The parameters arrive in slot order 1, 2, 3 as the subclass maps them, and each is stored
   * once, so the fields never change afterwards.
   */
  protected IotCardAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iotDeviceNewUserImage,
      Banner albumBanner,
      ImageView iotItemAdCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotDeviceNewUserImage = iotDeviceNewUserImage;
    this.albumBanner = albumBanner;
    this.iotItemAdCloseBtn = iotItemAdCloseBtn;
  }

  @NonNull
  public static IotCardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotCardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With false, root only supplies layout parameters,
    // and a null root supplies neither.
    return ViewDataBinding.<IotCardAdBinding>inflateInternal(inflater, R.layout.iot_card_ad, root, attachToRoot, component);
  }

  @NonNull
  public static IotCardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotCardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the ad view is returned detached.
    return ViewDataBinding.<IotCardAdBinding>inflateInternal(inflater, R.layout.iot_card_ad, null, false, component);
  }

  public static IotCardAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotCardAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base class builds, and the cast narrows the result to
    // this type.
    return (IotCardAdBinding)bind(component, view, R.layout.iot_card_ad);
  }
}
