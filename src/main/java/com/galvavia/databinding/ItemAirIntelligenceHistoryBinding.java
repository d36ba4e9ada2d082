/*
 * Binds one history row of item_air_intelligence_history: inflate creates the row, and bind looks
 * up seven required descendant views and stores them with the root in final fields. The root is
 * exposed only through getRoot, and every other field, including the containers flDeviceIcon,
 * flexbox and textContainer, is found by id. Because the fields are final, each binding keeps the
 * views it found at bind time and callers read them directly without further lookups.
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

public final class ItemAirIntelligenceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDeviceIcon;

  @NonNull
  public final FlexboxLayout flexbox;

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

  @NonNull
  public static ItemAirIntelligenceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirIntelligenceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the row's layout params come from it; with attachToParent false, as
    // in the one-argument overload, the row is returned detached for the caller to add.
    View root = inflater.inflate(R.layout.item_air_intelligence_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private so that instances come only from bind, which passes each child only after its lookup
   * returned non-null.
   */
  private ItemAirIntelligenceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDeviceIcon, @NonNull FlexboxLayout flexbox,
      @NonNull ImageView ivDeviceIcon, @NonNull LinearLayout textContainer,
      @NonNull TextView tvDeviceLocation, @NonNull TextView tvDeviceName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flDeviceIcon = flDeviceIcon;
    this.flexbox = flexbox;
    this.ivDeviceIcon = ivDeviceIcon;
    this.textContainer = textContainer;
    this.tvDeviceLocation = tvDeviceLocation;
    this.tvDeviceName = tvDeviceName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemAirIntelligenceHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order and stop at the first miss, so only one id is reported even when
    // several are absent: with flexbox and tv_time both missing, the message names flexbox.
    missingId: {
      id = R.id.fl_device_icon;
      FrameLayout flDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceIcon == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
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

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout yields a ClassCastException instead of the missing-view message.
      return new ItemAirIntelligenceHistoryBinding((ConstraintLayout) rootView, flDeviceIcon,
          flexbox, ivDeviceIcon, textContainer, tvDeviceLocation, tvDeviceName, tvTime);
    }
    // getResourceName gives the full name of id in the form package:id/entry, for example ending
    // in tv_device_name, which concat appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
