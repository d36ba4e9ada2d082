/*
 * Holds the binding for the add-device search tips layout: a ConstraintLayout container, two tag
 * text views and a bindable AddDeviceCallback. Every static inflate and bind entry point ends in
 * an overload that takes a component and passes R.layout.layout_add_device_search_tips to
 * ViewDataBinding. The shorter overloads only add DataBindingUtil.getDefaultComponent().
 * Subclasses implement setCallback, which stores the callback and requests a rebind.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

import adddevice.AddDeviceCallback;

public abstract class LayoutAddDeviceSearchTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout includeBodySearchTips;

  @NonNull
  public final TextView tagLeft;

  @NonNull
  public final TextView tagRight;

  @Bindable
  protected AddDeviceCallback mCallback;

  /**
   * The subclass supplies the container and both tag views already looked up, and this constructor
   * only stores them.
   */
  protected LayoutAddDeviceSearchTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout includeBodySearchTips, TextView tagLeft,
      TextView tagRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBodySearchTips = includeBodySearchTips;
    this.tagLeft = tagLeft;
    this.tagRight = tagRight;
  }

  @Nullable
  public AddDeviceCallback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable AddDeviceCallback callback);

  @NonNull
  public static LayoutAddDeviceSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddDeviceSearchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAddDeviceSearchTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddDeviceSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddDeviceSearchTipsBinding>inflateInternal(inflater, R.layout.layout_add_device_search_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddDeviceSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddDeviceSearchTipsBinding>inflateInternal(inflater, R.layout.layout_add_device_search_tips, null, false, component);
  }

  @Deprecated
  public static LayoutAddDeviceSearchTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_add_device_search_tips, since that
    // resource id is what the lookup uses.
    return (LayoutAddDeviceSearchTipsBinding)bind(component, view, R.layout.layout_add_device_search_tips);
  }
}
