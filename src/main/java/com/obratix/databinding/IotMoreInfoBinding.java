/*
 * Declares the data-binding view of the activity_iot_more_device_info layout. It holds one View,
 * six LinearLayout rows and six TextViews as final fields, each set once by the constructor. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass the layout ID to ViewDataBinding's
 * inflateInternal or bind. A concrete subclass such as IotMoreInfoBindingImpl supplies the views
 * to the constructor.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obratix.R;

public abstract class IotMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final View linTop;

  @NonNull
  public final LinearLayout lnBindTime;

  @NonNull
  public final LinearLayout lnDeviceId;

  @NonNull
  public final LinearLayout lnDeviceModel;

  @NonNull
  public final LinearLayout lnDeviceSn;

  @NonNull
  public final LinearLayout lnOwnerGroup;

  @NonNull
  public final LinearLayout lnWifiGroup;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceOwner;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvWifiInfo;

  /**
   * The component, root and local field count go to ViewDataBinding, and the views are stored in
   * the order given. Several parameters share a type, so a subclass that passes two of them in
   * swapped order compiles but binds the wrong views.
   */
  protected IotMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View linTop, LinearLayout lnBindTime, LinearLayout lnDeviceId, LinearLayout lnDeviceModel,
      LinearLayout lnDeviceSn, LinearLayout lnOwnerGroup, LinearLayout lnWifiGroup,
      TextView tvBindTime, TextView tvDeviceId, TextView tvDeviceModel, TextView tvDeviceOwner,
      TextView tvDeviceSn, TextView tvWifiInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linTop = linTop;
    this.lnBindTime = lnBindTime;
    this.lnDeviceId = lnDeviceId;
    this.lnDeviceModel = lnDeviceModel;
    this.lnDeviceSn = lnDeviceSn;
    this.lnOwnerGroup = lnOwnerGroup;
    this.lnWifiGroup = lnWifiGroup;
    this.tvBindTime = tvBindTime;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceOwner = tvDeviceOwner;
    this.tvDeviceSn = tvDeviceSn;
    this.tvWifiInfo = tvWifiInfo;
  }

  @NonNull
  public static IotMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the deprecated two-argument overload, which inflates with a null root and
    // no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the single-argument inflate, except the caller's root and attach flag reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotMoreInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the view is expected to come
    // from activity_iot_more_device_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false mean the inflated tree is returned detached from any parent.
    return ViewDataBinding.<IotMoreInfoBinding>inflateInternal(inflater, R.layout.activity_iot_more_device_info, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IotMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IotMoreInfoBinding>inflateInternal(inflater, R.layout.activity_iot_more_device_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IotMoreInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the base bind is cast to IotMoreInfoBinding, which holds only if the binding
    // made for this layout ID is of this type.
    return (IotMoreInfoBinding)bind(bindingComponent, view, R.layout.activity_iot_more_device_info);
  }
}
