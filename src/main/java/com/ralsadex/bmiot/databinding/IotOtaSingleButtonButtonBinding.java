/*
 * Declares the data-binding type for the iot_ota_single_button_button layout. It holds final
 * references to four buttons, a ConstraintLayout and the root FrameLayout, and a subclass fills
 * them once through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding's bind with the same id, so callers always get an object typed to this class.
 * Overloads that take no component pass DataBindingUtil's default component.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotOtaSingleButtonButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDiagnosis;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final ConstraintLayout buttonTwoLayout;

  @NonNull
  public final FrameLayout rootOtaButton;

  /**
   * A subclass calls this with the views already located. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it; the views are stored
   * exactly as given.
   */
  protected IotOtaSingleButtonButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDiagnosis, Button buttonLeft, Button buttonOne, Button buttonRight,
      ConstraintLayout buttonTwoLayout, FrameLayout rootOtaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiagnosis = btnDiagnosis;
    this.buttonLeft = buttonLeft;
    this.buttonOne = buttonOne;
    this.buttonRight = buttonRight;
    this.buttonTwoLayout = buttonTwoLayout;
    this.rootOtaButton = rootOtaButton;
  }

  @NonNull
  public static IotOtaSingleButtonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotOtaSingleButtonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<IotOtaSingleButtonButtonBinding>inflateInternal(inflater, R.layout.iot_ota_single_button_button, root, attachToRoot, component);
  }

  @NonNull
  public static IotOtaSingleButtonButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotOtaSingleButtonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<IotOtaSingleButtonButtonBinding>inflateInternal(inflater, R.layout.iot_ota_single_button_button, null, false, component);
  }

  public static IotOtaSingleButtonButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotOtaSingleButtonButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IotOtaSingleButtonButtonBinding)bind(component, view, R.layout.iot_ota_single_button_button);
  }
}
