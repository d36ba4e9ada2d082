/*
 * Holds the binding for the add-device search status layout: one image view reference plus two
 * bindable inputs, an AddDeviceViewModel and an AddDeviceCallback. Every static inflate and bind
 * entry point ends in an overload that takes a component and passes
 * R.layout.layout_add_device_search_status to ViewDataBinding. The shorter overloads add
 * DataBindingUtil.getDefaultComponent(). Subclasses implement both setters, and each must store
 * its value and request a rebind.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

import adddevice.AddDeviceCallback;

public abstract class LayoutAddDeviceSearchStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iotHomeSearchDeviceImage;

  @Bindable
  protected com.ralsadex.tsmart.confignet.auto.AddDeviceViewModel mViewModel;

  /**
   * The callback is stored separately from the view model, so a click handler can be attached
   * without any data.
   */
  @Bindable
  protected AddDeviceCallback mCallback;

  /**
   * Only the image view is exposed. The views that take bound values are kept by the subclass.
   */
  protected LayoutAddDeviceSearchStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iotHomeSearchDeviceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotHomeSearchDeviceImage = iotHomeSearchDeviceImage;
  }

  /**
   * Passing null is allowed; the view model's values are then treated as absent when binding.
   */
  public abstract void setViewModel(
      @Nullable com.ralsadex.tsmart.confignet.auto.AddDeviceViewModel viewModel);

  @Nullable
  public com.ralsadex.tsmart.confignet.auto.AddDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable AddDeviceCallback callback);

  @Nullable
  public AddDeviceCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static LayoutAddDeviceSearchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddDeviceSearchStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the component overload with the default component, like the inflate shortcuts
   * above.
   */
  public static LayoutAddDeviceSearchStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddDeviceSearchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddDeviceSearchStatusBinding>inflateInternal(inflater, R.layout.layout_add_device_search_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddDeviceSearchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddDeviceSearchStatusBinding>inflateInternal(inflater, R.layout.layout_add_device_search_status, null, false, component);
  }

  @Deprecated
  public static LayoutAddDeviceSearchStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAddDeviceSearchStatusBinding)bind(component, view, R.layout.layout_add_device_search_status);
  }
}
