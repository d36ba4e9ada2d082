/*
 * Gives typed access to the item_chat_type_user_product layout: its root ConstraintLayout and
 * eight child views. Both inflate overloads build the view tree and pass it to bind. bind is the
 * one place that looks up every child by ID and creates an instance, so a binding exists only once
 * all eight children were found.
 */
package com.galvavia.databinding;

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

import com.galvavia.R;

public final class ItemChatTypeUserProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ConstraintLayout llProduct;

  @NonNull
  public final ConstraintLayout llUserProduct;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View vLine;

  /**
   * Private so that bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private ItemChatTypeUserProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProduct, @NonNull ImageView ivRetry, @NonNull ConstraintLayout llProduct,
      @NonNull ConstraintLayout llUserProduct, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceType, @NonNull TextView tvLocation, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivRetry = ivRetry;
    this.llProduct = llProduct;
    this.llUserProduct = llUserProduct;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvLocation = tvLocation;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeUserProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeUserProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater still builds layout params from the
    // parent but leaves the adding to the branch below. A caller passing true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_type_user_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeUserProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id still holding the ID that was not found. If iv_product
    // and vLine were both absent, only iv_product would be reported, because it is checked first.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.llProduct;
      ConstraintLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_user_product;
      ConstraintLayout llUserProduct = ViewBindings.findChildViewById(rootView, id);
      if (llUserProduct == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_deviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, such as a view inflated
      // from another layout.
      return new ItemChatTypeUserProductBinding((ConstraintLayout) rootView, ivProduct, ivRetry,
          llProduct, llUserProduct, tvDeviceName, tvDeviceType, tvLocation, vLine);
    }
    // getResourceName returns the name in package:type/entry form, so a missing iv_retry gives a
    // message ending in ":id/iv_retry" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
