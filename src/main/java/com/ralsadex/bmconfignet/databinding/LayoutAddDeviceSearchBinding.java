/*
 * Holds typed references to the views of the add-device search layout (a scan image button, a
 * search text view, a divider and a search icon) plus the bindable AddDeviceCallback that their
 * clicks act on. Every static inflate and bind entry point ends in an overload that takes a
 * component and hands R.layout.layout_add_device_search to ViewDataBinding. The shorter overloads
 * only supply DataBindingUtil.getDefaultComponent(). Subclasses implement setCallback, which has
 * to store the callback and also request a rebind before the clicks change.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

import adddevice.AddDeviceCallback;

public abstract class LayoutAddDeviceSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addDevScan;

  @NonNull
  public final TextView addDevSearch;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSearch;

  @Bindable
  protected AddDeviceCallback mCallback;

  /**
   * The subclass looks up the view arguments before this runs. _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected LayoutAddDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addDevScan, TextView addDevSearch, View divider, ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDevScan = addDevScan;
    this.addDevSearch = addDevSearch;
    this.divider = divider;
    this.ivSearch = ivSearch;
  }

  @Nullable
  public AddDeviceCallback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable AddDeviceCallback callback);

  @NonNull
  public static LayoutAddDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAddDeviceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddDeviceSearchBinding>inflateInternal(inflater, R.layout.layout_add_device_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddDeviceSearchBinding>inflateInternal(inflater, R.layout.layout_add_device_search, null, false, component);
  }

  @Deprecated
  public static LayoutAddDeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_add_device_search, since that resource id
    // is what the lookup uses.
    return (LayoutAddDeviceSearchBinding)bind(component, view, R.layout.layout_add_device_search);
  }
}
