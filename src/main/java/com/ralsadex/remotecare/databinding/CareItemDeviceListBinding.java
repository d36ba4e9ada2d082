/*
 * Holds typed references to the views of care_item_device_list: two image views, four text views
 * and a divider inside a ConstraintLayout root. The inflate overloads build the view tree and then
 * call bind, which looks up each child by id in a fixed order and returns a binding only when all
 * seven are found. The first missing id stops the search and becomes a NullPointerException naming
 * that resource, so a layout edit that drops or renames an id fails at bind time rather than
 * later.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.remotecare.R;

public final class CareItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvMyDevices;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final View viewDivider;

  private CareItemDeviceListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivDevice, @NonNull TextView tvMyDevices, @NonNull TextView tvName,
      @NonNull TextView tvOffline, @NonNull TextView tvShared, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivDevice = ivDevice;
    this.tvMyDevices = tvMyDevices;
    this.tvName = tvName;
    this.tvOffline = tvOffline;
    this.tvShared = tvShared;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still supplies layout
    // params; attaching happens below, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.care_item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareItemDeviceListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, and only a complete
    // set reaches the return.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_my_devices;
      TextView tvMyDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDevices == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = ViewBindings.findChildViewById(rootView, id);
      if (tvShared == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new CareItemDeviceListBinding((ConstraintLayout) rootView, ivChoose, ivDevice,
          tvMyDevices, tvName, tvOffline, tvShared, viewDivider);
    }
    // Example: if iv_device is absent, id is still R.id.iv_device and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
