/*
 * Wraps the iot_big_card_item_type_first layout in a typed ViewDataBinding that exposes no named
 * child views, only the root from the base class. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in the base class bind. The shorter
 * overloads supply DataBindingUtil's default component, and the subclass looks up the views.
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

public abstract class IotBigCardItemTypeFirstBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to the base class, which sizes its array of field
   * observers from it; the subclass passes 0.
   */
  protected IotBigCardItemTypeFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IotBigCardItemTypeFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotBigCardItemTypeFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters; a null root supplies neither.
    return ViewDataBinding.<IotBigCardItemTypeFirstBinding>inflateInternal(inflater, R.layout.iot_big_card_item_type_first, root, attachToRoot, component);
  }

  @NonNull
  public static IotBigCardItemTypeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotBigCardItemTypeFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view comes back detached and without
    // layout parameters derived from a parent.
    return ViewDataBinding.<IotBigCardItemTypeFirstBinding>inflateInternal(inflater, R.layout.iot_big_card_item_type_first, null, false, component);
  }

  public static IotBigCardItemTypeFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotBigCardItemTypeFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (IotBigCardItemTypeFirstBinding)bind(component, view, R.layout.iot_big_card_item_type_first);
  }
}
