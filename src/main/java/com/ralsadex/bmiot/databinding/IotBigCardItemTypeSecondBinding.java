/*
 * Gives a typed data-binding handle for the iot_big_card_item_type_second layout and declares no
 * child view fields of its own. The four inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout's id. The two bind overloads reach the base
 * class bind, and the overloads without a component fill in DataBindingUtil's default.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotBigCardItemTypeSecondBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, so the base class allocates no field observers.
   */
  protected IotBigCardItemTypeSecondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IotBigCardItemTypeSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotBigCardItemTypeSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view under root. With false, root only provides layout
    // parameters, and a null root provides neither.
    return ViewDataBinding.<IotBigCardItemTypeSecondBinding>inflateInternal(inflater, R.layout.iot_big_card_item_type_second, root, attachToRoot, component);
  }

  @NonNull
  public static IotBigCardItemTypeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotBigCardItemTypeSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is not attached anywhere.
    return ViewDataBinding.<IotBigCardItemTypeSecondBinding>inflateInternal(inflater, R.layout.iot_big_card_item_type_second, null, false, component);
  }

  public static IotBigCardItemTypeSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotBigCardItemTypeSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class picks the binding type from the layout id, and the cast narrows the result to
    // this class.
    return (IotBigCardItemTypeSecondBinding)bind(component, view, R.layout.iot_big_card_item_type_second);
  }
}
