/*
 * Binds the iot_more_function_dialog_layout, rooted at a LinearLayout, to four LinearLayout rows
 * and a split-line view. inflate inflates without attaching, optionally adds the root to parent,
 * and passes it to bind, which is also the entry point for an already inflated view. bind finds
 * all five children by id in order and stops at the first missing one, throwing a
 * NullPointerException that names it. Only when every child is found does it build the binding,
 * whose final fields then hold those views for its whole life.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class IotMoreFunctionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeviceClassify;

  @NonNull
  public final LinearLayout llEditScreen;

  @NonNull
  public final LinearLayout llEditVirtualDevice;

  @NonNull
  public final LinearLayout llRoomManage;

  @NonNull
  public final View splitLine;

  private IotMoreFunctionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeviceClassify, @NonNull LinearLayout llEditScreen,
      @NonNull LinearLayout llEditVirtualDevice, @NonNull LinearLayout llRoomManage,
      @NonNull View splitLine) {
    // rootView is kept private and exposed only through getRoot, which returns it typed as
    // LinearLayout rather than plain View.
    this.rootView = rootView;
    this.llDeviceClassify = llDeviceClassify;
    this.llEditScreen = llEditScreen;
    this.llEditVirtualDevice = llEditVirtualDevice;
    this.llRoomManage = llRoomManage;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotMoreFunctionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are dropped until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotMoreFunctionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // without attaching, leaving the attach step to this method.
    View root = inflater.inflate(R.layout.iot_more_function_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotMoreFunctionDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past the return to the error path, with id naming the
    // missing view.
    missingId: {
      id = R.id.ll_device_classify;
      LinearLayout llDeviceClassify = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceClassify == null) {
        break missingId;
      }

      id = R.id.ll_edit_screen;
      LinearLayout llEditScreen = ViewBindings.findChildViewById(rootView, id);
      if (llEditScreen == null) {
        break missingId;
      }

      id = R.id.ll_edit_virtual_device;
      LinearLayout llEditVirtualDevice = ViewBindings.findChildViewById(rootView, id);
      if (llEditVirtualDevice == null) {
        break missingId;
      }

      id = R.id.ll_room_manage;
      LinearLayout llRoomManage = ViewBindings.findChildViewById(rootView, id);
      if (llRoomManage == null) {
        break missingId;
      }

      id = R.id.split_line;
      // splitLine is typed as plain View, so any view class carrying this id is accepted.
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new IotMoreFunctionDialogLayoutBinding((LinearLayout) rootView, llDeviceClassify,
          llEditScreen, llEditVirtualDevice, llRoomManage, splitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only after every earlier lookup succeeded, so the message always names
    // exactly one id: the first absent one in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
