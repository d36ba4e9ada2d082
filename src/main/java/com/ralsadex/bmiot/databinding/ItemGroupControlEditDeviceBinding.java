/*
 * View-binding holder for item_group_control_edit_device that holds the root ConstraintLayout plus
 * a CheckBox, an ImageView, a TextView and a plain View. inflate creates the layout without
 * attaching it, adds it to the parent itself if asked, and then calls bind. bind checks the
 * children in the order cb_checked, iv_device_icon, tv_device_name, v_bottom_line. It returns a
 * new holder only when all four exist and otherwise throws for the first one that is absent.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

@SuppressWarnings("unused")
public final class ItemGroupControlEditDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckBox field, so callers can read or set the checked state directly.
   */
  @NonNull
  public final CheckBox cbChecked;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Private, so instances are built only by bind after every lookup has succeeded.
   */
  private ItemGroupControlEditDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChecked, @NonNull ImageView ivDeviceIcon, @NonNull TextView tvDeviceName,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.cbChecked = cbChecked;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceName = tvDeviceName;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupControlEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupControlEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the item's own root is returned, not the parent.
    View root = inflater.inflate(R.layout.item_group_control_edit_device, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupControlEditDeviceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each break exits this block, so the lines after it run only on a missing view.
    missingId: {
      id = R.id.cb_checked;
      // Lookups run in declaration order, so if both cb_checked and v_bottom_line are missing,
      // only cb_checked is reported.
      CheckBox cbChecked = ViewBindings.findChildViewById(rootView, id);
      if (cbChecked == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type fails with ClassCastException
      // instead of the missing-view error.
      return new ItemGroupControlEditDeviceBinding((ConstraintLayout) rootView, cbChecked,
          ivDeviceIcon, tvDeviceName, vBottomLine);
    }
    // id still holds the last lookup tried. For example, a missing tv_device_name yields a message
    // naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
