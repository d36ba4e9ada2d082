/*
 * Holds typed references to the views of the speech_item_device layout so a list item can be
 * filled without repeated lookups. The inflate methods create the layout and hand its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind finds each required child
 * by id in a fixed order and builds the binding only if all of them are present. Otherwise it
 * throws a NullPointerException naming the first missing id. parentLayout is the root itself, so
 * it and getRoot return one object.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechItemDeviceBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivDevicePoster;

  /**
   * Not found by id: bind fills it by casting the root, so it is the same ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final View split;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final LinearLayout tvFamilyNameParent;

  @NonNull
  public final TextView tvRoomName;

  private SpeechItemDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull CheckBox checkbox, @NonNull ImageView ivDevicePoster,
      @NonNull ConstraintLayout parentLayout, @NonNull View split, @NonNull TextView tvDeviceName,
      @NonNull TextView tvFamilyName, @NonNull LinearLayout tvFamilyNameParent,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkbox = checkbox;
    this.ivDevicePoster = ivDevicePoster;
    this.parentLayout = parentLayout;
    this.split = split;
    this.tvDeviceName = tvDeviceName;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyNameParent = tvFamilyNameParent;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so it returns the layout root rather than parent.
    // When parent is given it still supplies layout params, and attaching is done below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.speech_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechItemDeviceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the view that was not
    // found. Checks stop at the first gap: a layout lacking both checkbox and split reports only
    // checkbox.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_device_poster;
      ImageView ivDevicePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicePoster == null) {
        break missingId;
      }

      // The root is reused rather than searched, so id is not updated here. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the message below.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_family_name_parent;
      LinearLayout tvFamilyNameParent = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyNameParent == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new SpeechItemDeviceBinding((ConstraintLayout) rootView, bottomLine, checkbox,
          ivDevicePoster, parentLayout, split, tvDeviceName, tvFamilyName, tvFamilyNameParent,
          tvRoomName);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
