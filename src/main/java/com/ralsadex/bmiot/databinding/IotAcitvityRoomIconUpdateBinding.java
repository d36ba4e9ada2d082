/*
 * Abstract binding for the iot_acitvity_room_icon_update layout, exposing its RecyclerView
 * iconList and TextView btSetRoomIcon as final fields the subclass constructor sets once.
 * Instances come from the static inflate overloads, which create the layout, or from the bind
 * overloads, which wrap a view already inflated from it. The overloads without a component
 * argument supply DataBindingUtil's default and forward to the deprecated ones.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IotAcitvityRoomIconUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final TextView btSetRoomIcon;

  /**
   * Stores the two views handed in, while the base constructor receives the root and field count.
   */
  protected IotAcitvityRoomIconUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView iconList,
      TextView btSetRoomIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconList = iconList;
    this.btSetRoomIcon = btSetRoomIcon;
  }

  @NonNull
  public static IotAcitvityRoomIconUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotAcitvityRoomIconUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated view uses its layout params, and it is added to root only
    // if attachToRoot is true.
    return ViewDataBinding.<IotAcitvityRoomIconUpdateBinding>inflateInternal(inflater, R.layout.iot_acitvity_room_icon_update, root, attachToRoot, component);
  }

  @NonNull
  public static IotAcitvityRoomIconUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotAcitvityRoomIconUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<IotAcitvityRoomIconUpdateBinding>inflateInternal(inflater, R.layout.iot_acitvity_room_icon_update, null, false, component);
  }

  public static IotAcitvityRoomIconUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotAcitvityRoomIconUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout.
    return (IotAcitvityRoomIconUpdateBinding)bind(component, view, R.layout.iot_acitvity_room_icon_update);
  }
}
