/*
 * Wraps the single RecyclerView that bind finds by the ID rv_device under a root. inflate attaches
 * the chat_view_device_list layout to the given parent and binds from it, so getRoot returns that
 * parent; bind can also be given any view containing rv_device. If the lookup fails, bind throws a
 * NullPointerException carrying the resource name of rv_device.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ChatViewDeviceListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvDevice;

  private ChatViewDeviceListBinding(@NonNull View rootView, @NonNull RecyclerView rvDevice) {
    this.rootView = rootView;
    this.rvDevice = rvDevice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes inflate attach the views to it, which is why bind searches parent.
    inflater.inflate(R.layout.chat_view_device_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatViewDeviceListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      // Reached only when rv_device was found, so rvDevice is never null.
      return new ChatViewDeviceListBinding(rootView, rvDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
