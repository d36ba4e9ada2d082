/*
 * Binds the item_device_sms_notice layout, whose root is a ConstraintLayout, to one final field
 * per required child, including a SwitchButton from the shared UI library. inflate parses the
 * layout detached, adds it to the parent if asked, then defers to bind. bind resolves the children
 * in a fixed order and builds the binding only if all eight are found; otherwise it throws naming
 * the missing ID.
 */
package com.ralsadex.bmuser.databinding;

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

import com.ralsadex.bmuser.R;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

public final class ItemDeviceSmsNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDeviceIcon;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final SwitchButton switchSms;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceMode;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final View vSplitLine;

  private ItemDeviceSmsNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDeviceIcon, @NonNull ImageView ivDeviceIcon,
      @NonNull SwitchButton switchSms, @NonNull LinearLayout textContainer,
      @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceMode, @NonNull TextView tvDeviceName,
      @NonNull View vSplitLine) {
    this.rootView = rootView;
    this.flDeviceIcon = flDeviceIcon;
    this.ivDeviceIcon = ivDeviceIcon;
    this.switchSms = switchSms;
    this.textContainer = textContainer;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceMode = tvDeviceMode;
    this.tvDeviceName = tvDeviceName;
    this.vSplitLine = vSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSmsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSmsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so that attaching stays under the explicit check below. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_device_sms_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSmsNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and only the first absent child is reported. For example,
    // if both switch_sms and tv_device_id are missing, the message names switch_sms, because the
    // block breaks there before tv_device_id is searched.
    missingId: {
      id = R.id.fl_device_icon;
      FrameLayout flDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.switch_sms;
      // findChildViewById infers its return type from this assignment. A view with this ID that is
      // not a SwitchButton causes a ClassCastException, not a null result.
      SwitchButton switchSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSms == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_device_mode;
      TextView tvDeviceMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMode == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.v_split_line;
      View vSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLine == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only once every child has been
      // found.
      return new ItemDeviceSmsNoticeBinding((ConstraintLayout) rootView, flDeviceIcon, ivDeviceIcon,
          switchSms, textContainer, tvDeviceId, tvDeviceMode, tvDeviceName, vSplitLine);
    }
    // getResourceName converts the numeric ID left in id into its resource name, so the exception
    // text identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
