/*
 * Holds typed references to the views of the item_supplies_device layout, with a LinearLayout
 * root. The isd_device child is wrapped in its own ItemSuppliesDeviceInfoBinding, so binding this
 * item also binds that nested layout. inflate inflates without attaching, optionally adds the root
 * to the parent, then calls bind. bind checks each id in order and throws NullPointerException
 * naming the first missing view.
 */
package com.ralsadex.bmsupplies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmsupplies.R;

public final class ItemSuppliesDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the isd_device view rather than the view itself; its getRoot gives that
   * view.
   */
  @NonNull
  public final ItemSuppliesDeviceInfoBinding isdDevice;

  @NonNull
  public final View isdDivider;

  @NonNull
  public final LinearLayout isdLayout;

  @NonNull
  public final TextView isdTime;

  private ItemSuppliesDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSuppliesDeviceInfoBinding isdDevice, @NonNull View isdDivider,
      @NonNull LinearLayout isdLayout, @NonNull TextView isdTime) {
    this.rootView = rootView;
    this.isdDevice = isdDevice;
    this.isdDivider = isdDivider;
    this.isdLayout = isdLayout;
    this.isdTime = isdTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuppliesDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuppliesDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_supplies_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuppliesDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.isd_device;
      View isdDevice = ViewBindings.findChildViewById(rootView, id);
      if (isdDevice == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a missing child inside isd_device
      // throws from there first, naming that child's id.
      ItemSuppliesDeviceInfoBinding binding_isdDevice = ItemSuppliesDeviceInfoBinding.bind(isdDevice);

      id = R.id.isd_divider;
      View isdDivider = ViewBindings.findChildViewById(rootView, id);
      if (isdDivider == null) {
        break missingId;
      }

      id = R.id.isd_layout;
      LinearLayout isdLayout = ViewBindings.findChildViewById(rootView, id);
      if (isdLayout == null) {
        break missingId;
      }

      id = R.id.isd_time;
      TextView isdTime = ViewBindings.findChildViewById(rootView, id);
      if (isdTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemSuppliesDeviceBinding((LinearLayout) rootView, binding_isdDevice, isdDivider,
          isdLayout, isdTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
