/*
 * Binds the two views of a verification-code cell: a cursor view and the text view that shows the
 * code. Unlike the other bindings, inflate adds the layout's views straight into the given parent
 * and then binds the parent itself, so the parent becomes the root.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class IotItemVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cursor;

  @NonNull
  public final TextView tvCode;

  private IotItemVerifyPhoneBinding(@NonNull View rootView, @NonNull View cursor,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.cursor = cursor;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IotItemVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate attaches into parent and then binds parent, so a null parent cannot work; this check
    // fails early and names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to inflate attaches the new views to parent, which is why bind
    // searches parent.
    inflater.inflate(R.layout.iot_item_verify_phone, parent);
    return bind(parent);
  }

  @NonNull
  public static IotItemVerifyPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      // Lookups run in order, so if both views are absent the exception names cursor.
      id = R.id.cursor;
      View cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new IotItemVerifyPhoneBinding(rootView, cursor, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
