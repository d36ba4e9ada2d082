/*
 * Binds the scene_virtual_recommend_item layout: a ConstraintLayout row with a check box, a device
 * icon, and name, room, action, tips, number and offline texts. Both inflate overloads end in
 * bind. bind resolves ten child views by id in field order and stops at the first absent one,
 * reporting its resource name. The root is exposed twice, as rootView behind getRoot and as the
 * public rootContent field, and both refer to the same container.
 */
package com.ralsadex.bmscene.databinding;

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

import com.ralsadex.bmscene.R;

public final class SceneVirtualRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkAction;

  @NonNull
  public final ImageView imageDeviceIcon;

  @NonNull
  public final ConstraintLayout layoutDeviceName;

  @NonNull
  public final LinearLayout llDeviceAction;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView textDeviceAction;

  @NonNull
  public final TextView textDeviceName;

  @NonNull
  public final TextView textDeviceRoom;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public static SceneVirtualRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneVirtualRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching uses the parent's layout parameters for the row;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.scene_virtual_recommend_item, parent, false);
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

  private SceneVirtualRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkAction, @NonNull ImageView imageDeviceIcon,
      @NonNull ConstraintLayout layoutDeviceName, @NonNull LinearLayout llDeviceAction,
      @NonNull ConstraintLayout rootContent, @NonNull TextView textDeviceAction,
      @NonNull TextView textDeviceName, @NonNull TextView textDeviceRoom,
      @NonNull TextView textTips, @NonNull TextView tvNumber, @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.checkAction = checkAction;
    this.imageDeviceIcon = imageDeviceIcon;
    this.layoutDeviceName = layoutDeviceName;
    this.llDeviceAction = llDeviceAction;
    this.rootContent = rootContent;
    this.textDeviceAction = textDeviceAction;
    this.textDeviceName = textDeviceName;
    this.textDeviceRoom = textDeviceRoom;
    this.textTips = textTips;
    this.tvNumber = tvNumber;
    this.tvOffline = tvOffline;
  }

  @NonNull
  public static SceneVirtualRecommendItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names. If check_action and
      // tv_offline are both absent, the message names check_action, because the block breaks
      // before reaching tv_offline.
      id = R.id.check_action;
      CheckBox checkAction = ViewBindings.findChildViewById(rootView, id);
      if (checkAction == null) {
        break missingId;
      }

      id = R.id.image_device_icon;
      ImageView imageDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageDeviceIcon == null) {
        break missingId;
      }

      id = R.id.layout_device_name;
      ConstraintLayout layoutDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_device_action;
      LinearLayout llDeviceAction = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceAction == null) {
        break missingId;
      }

      // Taken by cast, so this step can never break out, and id still holds ll_device_action's id
      // here. A root that is not a ConstraintLayout throws ClassCastException at this point,
      // before the remaining six lookups run.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.text_device_action;
      TextView textDeviceAction = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceAction == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      TextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.text_device_room;
      TextView textDeviceRoom = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceRoom == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as rootContent.
      return new SceneVirtualRecommendItemBinding((ConstraintLayout) rootView, checkAction,
          imageDeviceIcon, layoutDeviceName, llDeviceAction, rootContent, textDeviceAction,
          textDeviceName, textDeviceRoom, textTips, tvNumber, tvOffline);
    }
    // Reached only through a break, with id holding the first view that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
