/*
 * Binds the item_message_device layout: a ConstraintLayout root with an icon, two plain marker
 * views and three text views. inflate inflates detached and calls bind. bind searches the six
 * children in a fixed order and returns a binding only if every one is found; otherwise it throws
 * naming the first missing ID.
 */
package com.ralsadex.bmuser.databinding;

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

import com.ralsadex.bmuser.R;

public final class ItemMessageDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final View redPoint;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvMsgTime;

  private ItemMessageDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceIcon, @NonNull View redPoint, @NonNull View topLine,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceTitle,
      @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.redPoint = redPoint;
    this.topLine = topLine;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and attaching happens in the check below. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_message_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching. After a break, id holds exactly the ID that
    // was not found. Example: if red_point is missing, the error names it and top_line is never
    // searched.
    missingId: {
      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.red_point;
      // red_point and top_line are typed as plain View, so any view class carrying these IDs
      // satisfies the lookup without a cast error.
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new ItemMessageDeviceBinding((ConstraintLayout) rootView, deviceIcon, redPoint,
          topLine, tvDeviceName, tvDeviceTitle, tvMsgTime);
    }
    // The numeric ID left in id is turned into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
