/*
 * Gives typed access to the seven named views of the nc_view_list_item layout, under a
 * ConstraintLayout root. inflate inflates the layout and calls bind on its root, and bind can also
 * wrap a root inflated elsewhere. bind resolves each child by id and throws for the first one
 * missing, so a returned binding always holds all seven.
 */
package com.ralsadex.notificationctrl.databinding;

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

import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;
import com.ralsadex.notificationctrl.R;

public final class NcViewListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ncItemBg;

  @NonNull
  public final ImageView ncItemDeviceImg;

  @NonNull
  public final TextView ncItemDeviceInfo;

  @NonNull
  public final TextView ncItemDeviceName;

  /**
   * Plain View, like ncItemSpace: any view class under this id binds, and only the View API is
   * exposed.
   */
  @NonNull
  public final View ncItemDivider;

  @NonNull
  public final View ncItemSpace;

  @NonNull
  public final SwitchButton ncItemSwitch;

  private NcViewListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ncItemBg,
      @NonNull ImageView ncItemDeviceImg, @NonNull TextView ncItemDeviceInfo,
      @NonNull TextView ncItemDeviceName, @NonNull View ncItemDivider, @NonNull View ncItemSpace,
      @NonNull SwitchButton ncItemSwitch) {
    this.rootView = rootView;
    this.ncItemBg = ncItemBg;
    this.ncItemDeviceImg = ncItemDeviceImg;
    this.ncItemDeviceInfo = ncItemDeviceInfo;
    this.ncItemDeviceName = ncItemDeviceName;
    this.ncItemDivider = ncItemDivider;
    this.ncItemSpace = ncItemSpace;
    this.ncItemSwitch = ncItemSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root itself comes back for bind, and parent only lends
    // layout params. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nc_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcViewListItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and the first absent id ends the search, so if nc_item_bg and
    // nc_item_switch are both missing, only nc_item_bg is reported.
    missingId: {
      id = R.id.nc_item_bg;
      ImageView ncItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ncItemBg == null) {
        break missingId;
      }

      id = R.id.nc_item_device_img;
      ImageView ncItemDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ncItemDeviceImg == null) {
        break missingId;
      }

      id = R.id.nc_item_device_info;
      TextView ncItemDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ncItemDeviceInfo == null) {
        break missingId;
      }

      id = R.id.nc_item_device_name;
      TextView ncItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (ncItemDeviceName == null) {
        break missingId;
      }

      id = R.id.nc_item_divider;
      View ncItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (ncItemDivider == null) {
        break missingId;
      }

      id = R.id.nc_item_space;
      View ncItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (ncItemSpace == null) {
        break missingId;
      }

      id = R.id.nc_item_switch;
      // This view must be a libbaseui SwitchButton; a view of another class under this id throws
      // ClassCastException here.
      SwitchButton ncItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ncItemSwitch == null) {
        break missingId;
      }

      // The root cast comes last, so it runs only once all seven children have been found.
      return new NcViewListItemBinding((ConstraintLayout) rootView, ncItemBg, ncItemDeviceImg,
          ncItemDeviceInfo, ncItemDeviceName, ncItemDivider, ncItemSpace, ncItemSwitch);
    }
    // The message carries the full package:id/entry name, for example one ending in
    // id/nc_item_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
