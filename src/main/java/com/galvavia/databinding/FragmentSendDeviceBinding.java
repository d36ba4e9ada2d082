/*
 * Binds the send-to-device screen: a scrollable content area, a device list, a tips label, and an
 * icon and label under the no-device ids. inflate inflates the layout and hands the tree to bind,
 * which resolves all five children by id in order and throws with the first missing id's name.
 * Instances hold only final fields, each set once in the private constructor.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class FragmentSendDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoDevice;

  /**
   * Each lookup searches the whole subtree under the root, so binding works whether or not
   * rvDevice sits inside this scroll view in the layout.
   */
  @NonNull
  public final NestedScrollView nstContent;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvTips;

  private FragmentSendDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoDevice, @NonNull NestedScrollView nstContent,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvNoDevice, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivNoDevice = ivNoDevice;
    this.nstContent = nstContent;
    this.rvDevice = rvDevice;
    this.tvNoDevice = tvNoDevice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation rather than by the inflater, and it
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_send_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendDeviceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // The five lookups run in a fixed order, so a layout missing both tv_no_device and tv_tips
    // reports only tv_no_device.
    missingId: {
      id = R.id.iv_no_device;
      ImageView ivNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDevice == null) {
        break missingId;
      }

      id = R.id.nst_content;
      NestedScrollView nstContent = ViewBindings.findChildViewById(rootView, id);
      if (nstContent == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is the only check of its type and fails
      // with ClassCastException otherwise.
      return new FragmentSendDeviceBinding((ConstraintLayout) rootView, ivNoDevice, nstContent,
          rvDevice, tvNoDevice, tvTips);
    }
    // getResourceName needs id to be a resource known to rootView's resources, which holds here
    // because id is always taken from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
