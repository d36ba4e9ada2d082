/*
 * Holds typed references to three views found under a chat_view_device_name root: one plain View
 * and two TextViews. inflate adds the layout's views into the given parent and then binds from
 * that parent, so getRoot returns the parent rather than a new view. bind looks up split_view,
 * tv_device_location and tv_device_name in that order and throws a NullPointerException naming the
 * first one absent.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ChatViewDeviceNameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so only the ID has to match and any view class in the layout is accepted.
   */
  @NonNull
  public final View splitView;

  @NonNull
  public final TextView tvDeviceLocation;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Private, so only bind calls it, after every argument has passed its null check. The two
   * TextViews must stay in location-then-name order.
   */
  private ChatViewDeviceNameBinding(@NonNull View rootView, @NonNull View splitView,
      @NonNull TextView tvDeviceLocation, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.splitView = splitView;
    this.tvDeviceLocation = tvDeviceLocation;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because the root argument is non-null; bind then looks inside parent.
    inflater.inflate(R.layout.chat_view_device_name, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatViewDeviceNameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.split_view;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.tv_device_location;
      TextView tvDeviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocation == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ChatViewDeviceNameBinding(rootView, splitView, tvDeviceLocation, tvDeviceName);
    }
    // id holds whichever lookup failed. If split_view exists but tv_device_location does not, the
    // message names tv_device_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
