/*
 * Holds one inflated chat device card, a CardView root with seven required children, as typed
 * final fields so callers reach each child without repeated lookups. Both inflate methods build
 * the tree from the layout resource and pass it to bind. bind can also be called on a tree
 * inflated elsewhere. It fails with a NullPointerException that names the first child id it cannot
 * find. The private constructor sets all fields once, so a binding refers to the same views for
 * its whole life.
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

public final class ItemChatDeviceCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to CardView, so a layout whose root
   * is another type throws ClassCastException rather than the missing-view NullPointerException.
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

  @NonNull
  public final View iotSmallLongPressBg;

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ItemChatDeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater, but attaching is always false there, so the root takes layout
   * parameters built by that parent without being added; it is added by hand only when
   * attachToParent is true, which needs a non-null parent or addView throws.
   */
  @NonNull
  public static ItemChatDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_device_card, parent, false);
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

  private ItemChatDeviceCardBinding(@NonNull CardView rootView,
      @NonNull ImageView iotSmallCardDeviceImage, @NonNull TextView iotSmallCardDeviceLocation,
      @NonNull TextView iotSmallCardDeviceName,
      @NonNull ChatDeviceSwitchView iotSmallCardDeviceSwitch, @NonNull View iotSmallCardOfflineBg,
      @NonNull TextView iotSmallCardTxtOffline, @NonNull View iotSmallLongPressBg) {
    this.rootView = rootView;
    this.iotSmallCardDeviceImage = iotSmallCardDeviceImage;
    this.iotSmallCardDeviceLocation = iotSmallCardDeviceLocation;
    this.iotSmallCardDeviceName = iotSmallCardDeviceName;
    this.iotSmallCardDeviceSwitch = iotSmallCardDeviceSwitch;
    this.iotSmallCardOfflineBg = iotSmallCardOfflineBg;
    this.iotSmallCardTxtOffline = iotSmallCardTxtOffline;
    this.iotSmallLongPressBg = iotSmallLongPressBg;
  }

  /**
   * Looks up each child below rootView in a fixed order inside a labelled block, setting id before
   * every lookup so a break leaves id holding the missing child's id. For example, if the name
   * text is absent, image and location are found, break runs with id equal to
   * iot_small_card_device_name, and the message reports that entry.
   */
  @NonNull
  public static ItemChatDeviceCardBinding bind(@NonNull View rootView) {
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

      id = R.id.iot_small_long_press_bg;
      View iotSmallLongPressBg = ViewBindings.findChildViewById(rootView, id);
      if (iotSmallLongPressBg == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field of the new binding is
      // non-null.
      return new ItemChatDeviceCardBinding((CardView) rootView, iotSmallCardDeviceImage,
          iotSmallCardDeviceLocation, iotSmallCardDeviceName, iotSmallCardDeviceSwitch,
          iotSmallCardOfflineBg, iotSmallCardTxtOffline, iotSmallLongPressBg);
    }
    // Converts the integer id into its full resource name so the exception text identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
