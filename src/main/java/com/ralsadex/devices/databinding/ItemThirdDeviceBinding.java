/*
 * Typed access to the item_third_device layout. Final references to an ImageView, two TextViews
 * and a plain View are set once by the constructor from the subclass's id lookup. The inflate
 * overloads create the view tree and its binding, and the bind overloads attach a binding to an
 * existing tree. The overloads without a component argument supply DataBindingUtil's default
 * component.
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

public abstract class ItemThirdDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvBindTip;

  @NonNull
  public final android.widget.TextView tvThirdName;

  @NonNull
  public final android.view.View viewDivide;

  /**
   * The arguments follow the bindings array order used by the subclass: ImageView at slot 1, the
   * TextViews at 2 and 3, the View at 4.
   */
  protected ItemThirdDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvBindTip, android.widget.TextView tvThirdName, android.view.View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBindTip = tvBindTip;
    this.tvThirdName = tvThirdName;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public static ItemThirdDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdDeviceBinding>inflateInternal(inflater, R.layout.item_third_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root stays detached and its layout params are not resolved
    // against one.
    return ViewDataBinding.<ItemThirdDeviceBinding>inflateInternal(inflater, R.layout.item_third_device, null, false, component);
  }

  public static ItemThirdDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_third_device.
    return (ItemThirdDeviceBinding)bind(component, view, R.layout.item_third_device);
  }
}
