/*
 * Types the iot_card_light_group layout with five named child views: a plain View, two ImageViews
 * and two TextViews, held as final fields. The subclass finds them and passes them in a fixed
 * order to the protected constructor. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in the base bind, with DataBindingUtil's default component filled in when
 * the caller passes none. IotCardHeadBindingImpl includes this layout as cardLightSingle.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotCardLightGroupBinding extends ViewDataBinding {
  /**
   * Declared as View rather than a subclass, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View iotDeviceLightLongPressBg;

  @NonNull
  public final ImageView iotDeviceLightListImageChoose;

  @NonNull
  public final ImageView iotDeviceLightGroupBtn;

  @NonNull
  public final TextView iotDeviceLightGroupTxtName;

  @NonNull
  public final TextView iotDeviceLightGroupTxtRoom;

  /**
   * The arguments arrive in slots 1 to 5 in declaration order, and each is assigned once.
   */
  protected IotCardLightGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View iotDeviceLightLongPressBg,
      ImageView iotDeviceLightListImageChoose,
      ImageView iotDeviceLightGroupBtn,
      TextView iotDeviceLightGroupTxtName,
      TextView iotDeviceLightGroupTxtRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotDeviceLightLongPressBg = iotDeviceLightLongPressBg;
    this.iotDeviceLightListImageChoose = iotDeviceLightListImageChoose;
    this.iotDeviceLightGroupBtn = iotDeviceLightGroupBtn;
    this.iotDeviceLightGroupTxtName = iotDeviceLightGroupTxtName;
    this.iotDeviceLightGroupTxtRoom = iotDeviceLightGroupTxtRoom;
  }

  @NonNull
  public static IotCardLightGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotCardLightGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With false, root only provides layout parameters,
    // and a null root provides neither.
    return ViewDataBinding.<IotCardLightGroupBinding>inflateInternal(inflater, R.layout.iot_card_light_group, root, attachToRoot, component);
  }

  @NonNull
  public static IotCardLightGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotCardLightGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the view detached, with no parent-derived layout parameters.
    return ViewDataBinding.<IotCardLightGroupBinding>inflateInternal(inflater, R.layout.iot_card_light_group, null, false, component);
  }

  public static IotCardLightGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotCardLightGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build, and the cast narrows the result to this type.
    return (IotCardLightGroupBinding)bind(component, view, R.layout.iot_card_light_group);
  }
}
