/*
 * Entry point for the item_third_device_detail layout, with no view fields or variables. inflate
 * creates the view tree and binding from the layout resource, and bind wraps a tree already built
 * from it. The overloads that omit the component fetch DataBindingUtil's default one and forward
 * to the deprecated overloads, which call ViewDataBinding.
 */
package com.ralsadex.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.devices.R;

public abstract class ItemThirdDeviceDetailBinding extends ViewDataBinding {
  protected ItemThirdDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemThirdDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root for layout params.
    return ViewDataBinding.<ItemThirdDeviceDetailBinding>inflateInternal(inflater, R.layout.item_third_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ItemThirdDeviceDetailBinding>inflateInternal(inflater, R.layout.item_third_device_detail, null, false, component);
  }

  public static ItemThirdDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_third_device_detail.
    return (ItemThirdDeviceDetailBinding)bind(component, view, R.layout.item_third_device_detail);
  }
}
