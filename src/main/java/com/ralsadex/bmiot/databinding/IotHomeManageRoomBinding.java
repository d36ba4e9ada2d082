/*
 * Holds the typed view references and two bindable booleans, canDelete and editMode, for the
 * iot_home_manage_room layout. A subclass implements the two setters so that each change marks the
 * binding dirty and schedules a rebind. Callers obtain an instance through the static inflate or
 * bind factories, never through the constructor. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotHomeManageRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iotRoomArrow;

  @NonNull
  public final ImageView iotRoomDelete;

  @NonNull
  public final TextView iotRoomDeviceNum;

  @NonNull
  public final View iotRoomDivideLine;

  @NonNull
  public final View iotRoomDivideLineDrag;

  @NonNull
  public final ImageView iotRoomIcon;

  @NonNull
  public final ImageView iotRoomItemBg;

  @NonNull
  public final TextView iotRoomLocation;

  /**
   * Read back by getCanDelete; it should change only through setCanDelete so that the subclass
   * records the change and rebinds the views.
   */
  @Bindable
  protected boolean mCanDelete;

  /**
   * Read back by getEditMode; it is written through setEditMode for the same reason as mCanDelete.
   */
  @Bindable
  protected boolean mEditMode;

  /**
   * The eight views are filled in by the subclass from its bindings array, and the superclass
   * receives the component, the root and the count of observed local fields.
   */
  protected IotHomeManageRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iotRoomArrow, ImageView iotRoomDelete, TextView iotRoomDeviceNum,
      View iotRoomDivideLine, View iotRoomDivideLineDrag, ImageView iotRoomIcon,
      ImageView iotRoomItemBg, TextView iotRoomLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotRoomArrow = iotRoomArrow;
    this.iotRoomDelete = iotRoomDelete;
    this.iotRoomDeviceNum = iotRoomDeviceNum;
    this.iotRoomDivideLine = iotRoomDivideLine;
    this.iotRoomDivideLineDrag = iotRoomDivideLineDrag;
    this.iotRoomIcon = iotRoomIcon;
    this.iotRoomItemBg = iotRoomItemBg;
    this.iotRoomLocation = iotRoomLocation;
  }

  /**
   * The subclass stores the value, raises a property change and requests a rebind; a plain field
   * write would leave the views showing the old visibility.
   */
  public abstract void setCanDelete(boolean canDelete);

  public boolean getCanDelete() {
    return mCanDelete;
  }

  public abstract void setEditMode(boolean editMode);

  public boolean getEditMode() {
    return mEditMode;
  }

  @NonNull
  public static IotHomeManageRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotHomeManageRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotHomeManageRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.iot_home_manage_room and returns the binding that inflateInternal attaches
    // to it.
    return ViewDataBinding.<IotHomeManageRoomBinding>inflateInternal(inflater, R.layout.iot_home_manage_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IotHomeManageRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view stays detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<IotHomeManageRoomBinding>inflateInternal(inflater, R.layout.iot_home_manage_room, null, false, component);
  }

  public static IotHomeManageRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotHomeManageRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from iot_home_manage_room, because bind resolves the
    // binding class by this layout id.
    return (IotHomeManageRoomBinding)bind(component, view, R.layout.iot_home_manage_room);
  }
}
