/*
 * Holds one inflated small chat device card, a CardView root with six required children, as typed
 * final fields: image, location, name, switch, offline background and offline text, with no
 * long-press background. The inflate methods build the tree and hand it to bind. bind checks each
 * child in turn and throws a NullPointerException naming the first id it cannot find. The private
 * constructor sets every field once from the views bind found.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.ChatDeviceSwitchView;

public final class ItemChatDeviceCardSmallBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so a differently rooted layout fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iotSmallCardDeviceImage;

  @NonNull
  public final TextView iotSmallCardDeviceLocation;

  @NonNull
  public final TextView iotSmallCardDeviceName;

  @NonNull
  public final ChatDeviceSwitchView iotSmallCardDeviceSwitch;

  @NonNull
  public final View iotSmallCardOfflineBg;

  @NonNull
  public final TextView iotSmallCardTxtOffline;

  /**
   * No parent is given, so the root carries no container layout parameters and is returned
   * unattached.
   */
  @NonNull
  public static ItemChatDeviceCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is always refused at inflate time so the parent only supplies layout parameters; the
   * manual addView runs only for attachToParent true, where a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ItemChatDeviceCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_device_card_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ItemChatDeviceCardSmallBinding(@NonNull CardView rootView,
      @NonNull ImageView iotSmallCardDeviceImage, @NonNull TextView iotSmallCardDeviceLocation,
      @NonNull TextView iotSmallCardDeviceName,
      @NonNull ChatDeviceSwitchView iotSmallCardDeviceSwitch, @NonNull View iotSmallCardOfflineBg,
      @NonNull TextView iotSmallCardTxtOffline) {
    this.rootView = rootView;
    this.iotSmallCardDeviceImage = iotSmallCardDeviceImage;
    this.iotSmallCardDeviceLocation = iotSmallCardDeviceLocation;
    this.iotSmallCardDeviceName = iotSmallCardDeviceName;
    this.iotSmallCardDeviceSwitch = iotSmallCardDeviceSwitch;
    this.iotSmallCardOfflineBg = iotSmallCardOfflineBg;
    this.iotSmallCardTxtOffline = iotSmallCardTxtOffline;
  }

  /**
   * id is reassigned before each lookup, so when any lookup returns null the labelled break exits
   * with id naming exactly that child. For example, a missing switch leaves id equal to
   * iot_small_card_device_switch after the first three lookups succeed.
   */
  @NonNull
  public static ItemChatDeviceCardSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iot_small_card_device_image;
      ImageView iotSmallCardDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardDeviceImage == null) {
        break missingId;
      }

      id = R.id.iot_small_card_device_location;
      TextView iotSmallCardDeviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardDeviceLocation == null) {
        break missingId;
      }

      id = R.id.iot_small_card_device_name;
      TextView iotSmallCardDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardDeviceName == null) {
        break missingId;
      }

      id = R.id.iot_small_card_device_switch;
      ChatDeviceSwitchView iotSmallCardDeviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardDeviceSwitch == null) {
        break missingId;
      }

      id = R.id.iot_small_card_offline_bg;
      View iotSmallCardOfflineBg = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardOfflineBg == null) {
        break missingId;
      }

      id = R.id.iot_small_card_txt_offline;
      TextView iotSmallCardTxtOffline = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallCardTxtOffline == null) {
        break missingId;
      }

      // Only reachable after all six lookups returned views, so the binding never holds a null
      // child.
      return new ItemChatDeviceCardSmallBinding((CardView) rootView, iotSmallCardDeviceImage,
          iotSmallCardDeviceLocation, iotSmallCardDeviceName, iotSmallCardDeviceSwitch,
          iotSmallCardOfflineBg, iotSmallCardTxtOffline);
    }
    // The resource name is used instead of the raw integer so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
