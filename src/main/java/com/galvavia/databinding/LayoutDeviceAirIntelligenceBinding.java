/*
 * Binds the layout_device_air_intelligence layout: a ConstraintLayout root with two FrameLayouts,
 * an ImageView, a LinearLayout container, five TextViews and a plain View. inflate creates the
 * tree without attaching it, optionally adds it to the parent, and passes the root to bind. bind
 * resolves ten descendants by id in a fixed sequence that shares one id variable. The first absent
 * view ends the sequence and is named in a thrown NullPointerException. On success, all ten views
 * and the root go into final fields of a new instance.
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

public final class LayoutDeviceAirIntelligenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDeviceIcon;

  @NonNull
  public final FrameLayout flDynamic;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvAiIntelligence;

  @NonNull
  public final TextView tvAirIntelligenceDesc;

  @NonNull
  public final TextView tvDeviceLocation;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vSplitLine;

  private LayoutDeviceAirIntelligenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDeviceIcon, @NonNull FrameLayout flDynamic,
      @NonNull ImageView ivDeviceIcon, @NonNull LinearLayout textContainer,
      @NonNull TextView tvAiIntelligence, @NonNull TextView tvAirIntelligenceDesc,
      @NonNull TextView tvDeviceLocation, @NonNull TextView tvDeviceName, @NonNull TextView tvStatus,
      @NonNull View vSplitLine) {
    this.rootView = rootView;
    this.flDeviceIcon = flDeviceIcon;
    this.flDynamic = flDynamic;
    this.ivDeviceIcon = ivDeviceIcon;
    this.textContainer = textContainer;
    this.tvAiIntelligence = tvAiIntelligence;
    this.tvAirIntelligenceDesc = tvAirIntelligenceDesc;
    this.tvDeviceLocation = tvDeviceLocation;
    this.tvDeviceName = tvDeviceName;
    this.tvStatus = tvStatus;
    this.vSplitLine = vSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceAirIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflater drops the root's XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceAirIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned View is the layout root; attaching is done
    // separately below to keep that.
    View root = inflater.inflate(R.layout.layout_device_air_intelligence, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceAirIntelligenceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_device_icon;
      FrameLayout flDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceIcon == null) {
        break missingId;
      }

      id = R.id.fl_dynamic;
      FrameLayout flDynamic = ViewBindings.findChildViewById(rootView, id);
      if (flDynamic == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.text_container;
      // The LinearLayout type must match the view class in the layout XML; a mismatched class with
      // this id shows up as ClassCastException at this assignment.
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_ai_intelligence;
      TextView tvAiIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (tvAiIntelligence == null) {
        break missingId;
      }

      id = R.id.tv_air_intelligence_desc;
      TextView tvAirIntelligenceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAirIntelligenceDesc == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_split_line;
      View vSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLine == null) {
        break missingId;
      }

      // Only this return leaves the block normally; every null check above breaks to the error
      // path instead.
      return new LayoutDeviceAirIntelligenceBinding((ConstraintLayout) rootView, flDeviceIcon,
          flDynamic, ivDeviceIcon, textContainer, tvAiIntelligence, tvAirIntelligenceDesc,
          tvDeviceLocation, tvDeviceName, tvStatus, vSplitLine);
    }
    // For example, with the nine views before it present and v_split_line absent, id is
    // R.id.v_split_line and the message ends with that resource's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
