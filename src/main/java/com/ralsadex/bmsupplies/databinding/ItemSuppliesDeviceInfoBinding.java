/*
 * Holds typed references to the item_supplies_device_info layout: a ConstraintLayout root with an
 * ImageLifecycleView and two text views. It can be inflated on its own or bound over an existing
 * view, as ItemSuppliesDeviceBinding does for its isd_device child, so that view must be a
 * ConstraintLayout containing all three ids. bind checks the ids in order and throws
 * NullPointerException naming the first missing one.
 */
package com.ralsadex.bmsupplies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmsupplies.R;
import com.ralsadex.libbaseui.view.ImageLifecycleView;

public final class ItemSuppliesDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLifecycleView sdImage;

  @NonNull
  public final TextView sdLocation;

  @NonNull
  public final TextView sdName;

  private ItemSuppliesDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLifecycleView sdImage, @NonNull TextView sdLocation,
      @NonNull TextView sdName) {
    this.rootView = rootView;
    this.sdImage = sdImage;
    this.sdLocation = sdLocation;
    this.sdName = sdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuppliesDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuppliesDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supplies_device_info, parent, false);
    // Added after inflation because the inflater was told not to attach; parent must be non-null
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuppliesDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the missing view for the error message.
    missingId: {
      id = R.id.sd_image;
      ImageLifecycleView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = R.id.sd_location;
      TextView sdLocation = ViewBindings.findChildViewById(rootView, id);
      if (sdLocation == null) {
        break missingId;
      }

      id = R.id.sd_name;
      TextView sdName = ViewBindings.findChildViewById(rootView, id);
      if (sdName == null) {
        break missingId;
      }

      // Fails with ClassCastException when the bound root is not a ConstraintLayout.
      return new ItemSuppliesDeviceInfoBinding((ConstraintLayout) rootView, sdImage, sdLocation,
          sdName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
