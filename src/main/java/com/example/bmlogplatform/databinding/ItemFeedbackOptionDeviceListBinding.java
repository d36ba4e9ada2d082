/*
 * Declares the data-binding holder for the device list option item, which exposes its image view
 * and its name text view. Every inflate and bind overload routes to the library's inflateInternal
 * or bind with R.layout.item_feedback_option_device_list. The overloads without a component
 * argument pass in DataBindingUtil.getDefaultComponent(), and the instance the library returns is
 * cast to this type.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bmlogplatform.R;

public abstract class ItemFeedbackOptionDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iotItemFindDeviceImage;

  @NonNull
  public final TextView iotItemFindDeviceTxtName;

  /**
   * Called by the concrete subclass with the views already found; _localFieldCount is the number
   * of observable local fields the binding tracks.
   */
  protected ItemFeedbackOptionDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iotItemFindDeviceImage, TextView iotItemFindDeviceTxtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotItemFindDeviceImage = iotItemFindDeviceImage;
    this.iotItemFindDeviceTxtName = iotItemFindDeviceTxtName;
  }

  @NonNull
  public static ItemFeedbackOptionDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackOptionDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated component overload, so the parent and attach flag reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackOptionDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackOptionDeviceListBinding>inflateInternal(inflater, R.layout.item_feedback_option_device_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackOptionDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null parent and attach false, so the root is neither attached nor given
    // layout params from a container.
    return ViewDataBinding.<ItemFeedbackOptionDeviceListBinding>inflateInternal(inflater, R.layout.item_feedback_option_device_list, null, false, component);
  }

  public static ItemFeedbackOptionDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackOptionDeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id passed here, and the cast assumes the
    // view came from item_feedback_option_device_list.
    return (ItemFeedbackOptionDeviceListBinding)bind(component, view, R.layout.item_feedback_option_device_list);
  }
}
