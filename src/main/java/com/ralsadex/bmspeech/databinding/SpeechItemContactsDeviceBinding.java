/*
 * Gives typed access to a layout with a ConstraintLayout root and six required children: two
 * ImageViews and four TextViews. inflate creates the tree detached, attaches it to parent only on
 * request, and hands it to bind. bind looks up the children one by one, always in the same order.
 * It stops at the first one that is absent and throws a NullPointerException naming it, so a
 * returned binding always has every field set.
 */
package com.ralsadex.bmspeech.databinding;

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

import com.ralsadex.bmspeech.R;

public final class SpeechItemContactsDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCallDevice;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvOffline;

  /**
   * Every field is final and assigned once in the private constructor, so bind is the only way an
   * instance gets its views.
   */
  @NonNull
  public final TextView tvType;

  @NonNull
  public static SpeechItemContactsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemContactsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.speech_item_contacts_device, parent, false);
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

  private SpeechItemContactsDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCallDevice, @NonNull ImageView ivIcon, @NonNull TextView tvDeviceInfo,
      @NonNull TextView tvDeviceName, @NonNull TextView tvOffline, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCallDevice = ivCallDevice;
    this.ivIcon = ivIcon;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceName = tvDeviceName;
    this.tvOffline = tvOffline;
    this.tvType = tvType;
  }

  @NonNull
  public static SpeechItemContactsDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order they appear here. For example, if only tv_offline is missing, the
      // first four lookups succeed. The fifth breaks out, the message names tv_offline, and
      // tv_type is never checked.
      id = R.id.iv_call_device;
      // The search covers views under rootView. A view found with the wrong type throws
      // ClassCastException at this assignment.
      ImageView ivCallDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivCallDevice == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SpeechItemContactsDeviceBinding((ConstraintLayout) rootView, ivCallDevice, ivIcon,
          tvDeviceInfo, tvDeviceName, tvOffline, tvType);
    }
    // id holds the id from the lookup that broke out, because each step sets it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
