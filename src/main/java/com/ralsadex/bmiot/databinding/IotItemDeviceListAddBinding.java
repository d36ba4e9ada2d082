/*
 * Binds the add-entry list item layout: a LinearLayout root and one TextView with ID
 * iot_item_device_list_add_button. inflate inflates the layout detached, adds it to the parent on
 * request and calls bind. bind throws a NullPointerException naming the ID if the text view is
 * absent.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class IotItemDeviceListAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iotItemDeviceListAddButton;

  private IotItemDeviceListAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iotItemDeviceListAddButton) {
    this.rootView = rootView;
    this.iotItemDeviceListAddButton = iotItemDeviceListAddButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotItemDeviceListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotItemDeviceListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is this layout's root and not the parent. If
    // attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.iot_item_device_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotItemDeviceListAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iot_item_device_list_add_button;
      TextView iotItemDeviceListAddButton = ViewBindings.findChildViewById(rootView, id);
      if (iotItemDeviceListAddButton == null) {
        break missingId;
      }

      // Casts the given view to LinearLayout, so bind must receive this layout's root.
      return new IotItemDeviceListAddBinding((LinearLayout) rootView, iotItemDeviceListAddButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
