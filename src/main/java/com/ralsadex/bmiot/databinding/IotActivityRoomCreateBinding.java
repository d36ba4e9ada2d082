/*
 * Declares the typed view holder for the room-creation layout. It exposes the layout's five id'd
 * views as final fields and carries one bindable AddRoomHandler. Callers get an instance through
 * the static inflate or bind methods, which pass R.layout.iot_activity_room_create to
 * ViewDataBinding. They then call setHandler, whose behaviour lives in
 * IotActivityRoomCreateBindingImpl, and that subclass writes the shared mHandler field that
 * getHandler reads back.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IotActivityRoomCreateBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View roomNameView;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final View btAddRoom;

  /**
   * Written by setHandler in IotActivityRoomCreateBindingImpl and read there by executeBindings.
   * It is null until a handler is set, and getHandler returns it unchanged.
   */
  @Bindable
  protected com.ralsadex.bmiot.views.RoomAddActivity.AddRoomHandler mHandler;

  /**
   * The views arrive already resolved from the subclass's bindings array, in the order rootView,
   * roomNameView, iconList, roomName, btAddRoom. The subclass passes 0 for _localFieldCount
   * because nothing here is observed.
   */
  protected IotActivityRoomCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView,
      View roomNameView,
      RecyclerView iconList,
      TextView roomName,
      View btAddRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.roomNameView = roomNameView;
    this.iconList = iconList;
    this.roomName = roomName;
    this.btAddRoom = btAddRoom;
  }

  public abstract void setHandler(@Nullable com.ralsadex.bmiot.views.RoomAddActivity.AddRoomHandler handler);

  @Nullable
  public com.ralsadex.bmiot.views.RoomAddActivity.AddRoomHandler getHandler() {
    return mHandler;
  }

  /**
   * The inflated tree is added to root only when root is non-null and attachToRoot is true,
   * following LayoutInflater. The default binding component is used.
   */
  @NonNull
  public static IotActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotActivityRoomCreateBinding>inflateInternal(inflater, R.layout.iot_activity_room_create, root, attachToRoot, component);
  }

  @NonNull
  public static IotActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<IotActivityRoomCreateBinding>inflateInternal(inflater, R.layout.iot_activity_room_create, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that was already inflated from iot_activity_room_create,
   * using the default component.
   */
  public static IotActivityRoomCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityRoomCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (IotActivityRoomCreateBinding)bind(component, view, R.layout.iot_activity_room_create);
  }
}
