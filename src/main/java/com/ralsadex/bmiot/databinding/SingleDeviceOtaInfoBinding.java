/*
 * Gives typed access to the views of activity_single_device_ota_info: four text views, a Lottie
 * animation view and the binding of an included tips layout. The inflate overloads pass that
 * layout id to ViewDataBinding.inflateInternal, either with an explicit parent and attach flag or
 * with none. The bind overloads wrap a view already inflated from the layout. Overloads with no
 * component argument use DataBindingUtil's default component. The concrete subclass supplies every
 * reference through the constructor.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmiot.R;

public abstract class SingleDeviceOtaInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final TextView textOtaVersion;

  @NonNull
  public final TextView textCheckState;

  /**
   * The included layout arrives as its own binding object, so its views are reached through this
   * field rather than as direct fields here.
   */
  @NonNull
  public final IotOtaInfoTipsBinding includeIotInfoTips;

  @NonNull
  public final TextView textOtaNewVersion;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Each field is final and is set once here. The subclass casts each view out of the array that
   * mapBindings filled.
   */
  protected SingleDeviceOtaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBottom,
      TextView textOtaVersion,
      TextView textCheckState,
      IotOtaInfoTipsBinding includeIotInfoTips,
      TextView textOtaNewVersion,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.textOtaVersion = textOtaVersion;
    this.textCheckState = textCheckState;
    this.includeIotInfoTips = includeIotInfoTips;
    this.textOtaNewVersion = textOtaNewVersion;
    this.lottieView = lottieView;
  }

  @NonNull
  public static SingleDeviceOtaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleDeviceOtaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, but root still supplies its layout
    // parameters.
    return ViewDataBinding.<SingleDeviceOtaInfoBinding>inflateInternal(inflater, R.layout.activity_single_device_ota_info, root, attachToRoot, component);
  }

  @NonNull
  public static SingleDeviceOtaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleDeviceOtaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<SingleDeviceOtaInfoBinding>inflateInternal(inflater, R.layout.activity_single_device_ota_info, null, false, component);
  }

  public static SingleDeviceOtaInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleDeviceOtaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_single_device_ota_info instead of inflating
    // a new one.
    return (SingleDeviceOtaInfoBinding)bind(component, view, R.layout.activity_single_device_ota_info);
  }
}
