/*
 * Gives typed access to the item_device_air_intelligence_run layout: a ConstraintLayout root with
 * seven children, including a FlexboxLayout from the flexbox library. Both inflate overloads hand
 * the view tree to bind. bind resolves all seven children in a fixed order and either returns a
 * fully filled binding or throws, naming the first child it could not find.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemDeviceAirIntelligenceRunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDeviceIcon;

  @NonNull
  public final FlexboxLayout flexBoxCommands;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvDeviceLocation;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, so each public field is non-null and set once for the
   * binding's lifetime.
   */
  private ItemDeviceAirIntelligenceRunBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDeviceIcon, @NonNull FlexboxLayout flexBoxCommands,
      @NonNull ImageView ivDeviceIcon, @NonNull LinearLayout textContainer,
      @NonNull TextView tvDeviceLocation, @NonNull TextView tvDeviceName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flDeviceIcon = flDeviceIcon;
    this.flexBoxCommands = flexBoxCommands;
    this.ivDeviceIcon = ivDeviceIcon;
    this.textContainer = textContainer;
    this.tvDeviceLocation = tvDeviceLocation;
    this.tvDeviceName = tvDeviceName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAirIntelligenceRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAirIntelligenceRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_air_intelligence_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAirIntelligenceRunBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is assigned before each lookup, so after a break it still identifies the missing view. If
    // fl_device_icon and tv_time were both absent, the error would name fl_device_icon, since it
    // is checked first.
    missingId: {
      id = R.id.fl_device_icon;
      FrameLayout flDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceIcon == null) {
        break missingId;
      }

      id = R.id.flex_box_commands;
      FlexboxLayout flexBoxCommands = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxCommands == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_device_location;
      TextView tvDeviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocation == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException before any
      // binding is made.
      return new ItemDeviceAirIntelligenceRunBinding((ConstraintLayout) rootView, flDeviceIcon,
          flexBoxCommands, ivDeviceIcon, textContainer, tvDeviceLocation, tvDeviceName, tvTime);
    }
    // The resource name comes in package:type/entry form, so a missing tv_time yields a message
    // ending in ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
