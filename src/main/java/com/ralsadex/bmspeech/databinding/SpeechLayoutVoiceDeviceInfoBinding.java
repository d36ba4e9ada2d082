/*
 * Binds the voice device info layout: a LinearLayout root with an icon, five TextViews and a plain
 * divider View. inflate loads the layout resource and passes its root to bind. bind looks up the
 * seven children by id in declaration order. It returns a binding holding them all, or throws at
 * the first missing one, naming its id.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechLayoutVoiceDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed only as View, so callers get just the base View API for this child.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public static SpeechLayoutVoiceDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechLayoutVoiceDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, which is what bind casts and
    // searches. Attaching happens separately and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.speech_layout_voice_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SpeechLayoutVoiceDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvDeviceInfo, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceRoom, @NonNull TextView tvDeviceType, @NonNull TextView tvTip,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvDeviceType = tvDeviceType;
    this.tvTip = tvTip;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public static SpeechLayoutVoiceDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seven lookups, so after a break it still holds the id
    // that returned null.
    missingId: {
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

      // For example, if tv_device_room and tv_tip were both absent, the block would exit here. The
      // exception would name tv_device_room and never check tv_tip.
      id = R.id.tv_device_room;
      TextView tvDeviceRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRoom == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Looked up as a plain View, so no more specific widget type is required for this id.
      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a layout with any other root type throws
      // ClassCastException.
      return new SpeechLayoutVoiceDeviceInfoBinding((LinearLayout) rootView, ivIcon, tvDeviceInfo,
          tvDeviceName, tvDeviceRoom, tvDeviceType, tvTip, viewDivide);
    }
    // getResourceName gives the readable resource name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
