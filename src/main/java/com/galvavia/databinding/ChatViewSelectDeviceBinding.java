/*
 * Holds typed references to two TextViews and a RecyclerView under a chat_view_select_device root.
 * inflate attaches the layout's views to the given parent and then binds from it, so getRoot
 * returns the parent; bind can also take any view that already holds the IDs. bind checks
 * btn_confirm, btn_view_all and rv_device in that order. It throws a NullPointerException naming
 * the first one missing.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ChatViewSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as TextView, so the layout may declare this ID as a TextView or any subclass, including
   * Button, which extends TextView.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final RecyclerView rvDevice;

  private ChatViewSelectDeviceBinding(@NonNull View rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnViewAll, @NonNull RecyclerView rvDevice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnViewAll = btnViewAll;
    this.rvDevice = rvDevice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null parent receives the inflated views; bind then searches parent.
    inflater.inflate(R.layout.chat_view_select_device, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatViewSelectDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      // The device list binding uses the same ID, rv_device, so either binding can be pointed at a
      // root that contains it.
      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      return new ChatViewSelectDeviceBinding(rootView, btnConfirm, btnViewAll, rvDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
