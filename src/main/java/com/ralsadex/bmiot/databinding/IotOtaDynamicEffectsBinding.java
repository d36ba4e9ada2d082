/*
 * Declares the typed view fields and static factories for the data binding of
 * iot_ota_dynamic_effects_layout: a CircleProgressBar, a LottieAnimationView and four TextViews.
 * Instances come only from inflate or bind, which pass the layout ID to the data-binding library
 * and cast the binding it returns. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated versions.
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
import com.ralsadex.bmiot.widgets.CircleProgressBar;

public abstract class IotOtaDynamicEffectsBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textOtaTips;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textReset;

  @NonNull
  public final TextView textUnit;

  /**
   * The six views are taken in this parameter order, which the subclass must match when unpacking
   * its slot array. _localFieldCount goes to ViewDataBinding for observable-field tracking.
   */
  protected IotOtaDynamicEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar circleProgressBar, LottieAnimationView lottieView, TextView textOtaTips,
      TextView textProgress, TextView textReset, TextView textUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBar = circleProgressBar;
    this.lottieView = lottieView;
    this.textOtaTips = textOtaTips;
    this.textProgress = textProgress;
    this.textReset = textReset;
    this.textUnit = textUnit;
  }

  @NonNull
  public static IotOtaDynamicEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotOtaDynamicEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IotOtaDynamicEffectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotOtaDynamicEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only if attachToRoot is true.
    return ViewDataBinding.<IotOtaDynamicEffectsBinding>inflateInternal(inflater, R.layout.iot_ota_dynamic_effects_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IotOtaDynamicEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<IotOtaDynamicEffectsBinding>inflateInternal(inflater, R.layout.iot_ota_dynamic_effects_layout, null, false, component);
  }

  @Deprecated
  public static IotOtaDynamicEffectsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the library resolves the binding for this layout, then casts the
    // result.
    return (IotOtaDynamicEffectsBinding)bind(component, view, R.layout.iot_ota_dynamic_effects_layout);
  }
}
