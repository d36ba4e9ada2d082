/*
 * Declares the typed view holder for the room-manager layout. It exposes the add-room button, the
 * room list and a root view as final fields, plus one bindable isNormal value typed as Object.
 * Static inflate and bind methods hand R.layout.iot_activity_room_manager to ViewDataBinding and
 * return the concrete subclass. setIsNormal is implemented by that subclass, and getIsNormal
 * returns whatever it stored.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class IotActivityRoomManagerBinding extends ViewDataBinding {
  @NonNull
  public final View addRoomBtn;

  @NonNull
  public final RecyclerView roomManagerList;

  @NonNull
  public final View rootView;

  /**
   * Declared as Object, so any value can be stored here. The subclass treats only Boolean.TRUE as
   * the normal state.
   */
  @Bindable
  protected Object mIsNormal;

  /**
   * The views arrive already resolved from the subclass's bindings array, in the order addRoomBtn,
   * roomManagerList, rootView.
   */
  protected IotActivityRoomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addRoomBtn,
      RecyclerView roomManagerList,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoomBtn = addRoomBtn;
    this.roomManagerList = roomManagerList;
    this.rootView = rootView;
  }

  public abstract void setIsNormal(@Nullable Object isNormal);

  @Nullable
  public Object getIsNormal() {
    return mIsNormal;
  }

  /**
   * The tree is attached to root only when root is non-null and attachToRoot is true. The default
   * component is used.
   */
  @NonNull
  public static IotActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotActivityRoomManagerBinding>inflateInternal(inflater, R.layout.iot_activity_room_manager, root, attachToRoot, component);
  }

  @NonNull
  public static IotActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view
    // itself.
    return ViewDataBinding.<IotActivityRoomManagerBinding>inflateInternal(inflater, R.layout.iot_activity_room_manager, null, false, component);
  }

  public static IotActivityRoomManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityRoomManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from iot_activity_room_manager.
    return (IotActivityRoomManagerBinding)bind(component, view, R.layout.iot_activity_room_manager);
  }
}
