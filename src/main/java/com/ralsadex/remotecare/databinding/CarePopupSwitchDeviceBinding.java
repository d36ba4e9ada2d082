/*
 * Binds the care_popup_switch_device layout: a RecyclerView for the device list and two text views
 * under a ConstraintLayout root. inflate builds the tree and defers to bind, which resolves the
 * three ids in order and builds the binding only if all exist. Otherwise it throws
 * NullPointerException with the name of the first missing id.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.remotecare.R;

public final class CarePopupSwitchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSwitchDevice;

  private CarePopupSwitchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceList, @NonNull TextView tvFinish,
      @NonNull TextView tvSwitchDevice) {
    this.rootView = rootView;
    this.deviceList = deviceList;
    this.tvFinish = tvFinish;
    this.tvSwitchDevice = tvSwitchDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarePopupSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarePopupSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching separately lets one path serve both cases;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.care_popup_switch_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarePopupSwitchDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves id set to the missing view and jumps past the return to the error
    // lines.
    missingId: {
      id = R.id.device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_switch_device;
      TextView tvSwitchDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDevice == null) {
        break missingId;
      }

      return new CarePopupSwitchDeviceBinding((ConstraintLayout) rootView, deviceList, tvFinish,
          tvSwitchDevice);
    }
    // getResourceName gives the full package:type/name form, so a missing tv_finish yields a
    // message ending in id/tv_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
