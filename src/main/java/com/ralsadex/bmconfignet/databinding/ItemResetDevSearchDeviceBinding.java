/*
 * Declares typed fields for the five views of the item_reset_dev_search_device layout: a bluetooth
 * icon image, a LinearLayout, a top progress bar and two texts. Static factories build a binding
 * either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component fetches DataBindingUtil's default one and delegates to a deprecated
 * overload that takes it. That overload passes the layout id to ViewDataBinding. The view fields
 * are final and filled once by a subclass.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public abstract class ItemResetDevSearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBluetoothIcon;

  @NonNull
  public final LinearLayout llSearchingBluetooth;

  @NonNull
  public final ProgressBar progressBarTop;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvSearchingBluetooth;

  /**
   * The subclass passes views already cast to these types; the base constructor records the root
   * and how many local fields it observes.
   */
  protected ItemResetDevSearchDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBluetoothIcon, LinearLayout llSearchingBluetooth,
      ProgressBar progressBarTop, TextView tvInstruction, TextView tvSearchingBluetooth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBluetoothIcon = ivBluetoothIcon;
    this.llSearchingBluetooth = llSearchingBluetooth;
    this.progressBarTop = progressBarTop;
    this.tvInstruction = tvInstruction;
    this.tvSearchingBluetooth = tvSearchingBluetooth;
  }

  @NonNull
  public static ItemResetDevSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResetDevSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResetDevSearchDeviceBinding>inflateInternal(inflater, R.layout.item_reset_dev_search_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResetDevSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResetDevSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResetDevSearchDeviceBinding>inflateInternal(inflater, R.layout.item_reset_dev_search_device, null, false, component);
  }

  public static ItemResetDevSearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResetDevSearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds a binding for the layout id given here, and the result is cast to this
    // type.
    return (ItemResetDevSearchDeviceBinding)bind(component, view, R.layout.item_reset_dev_search_device);
  }
}
