/*
 * Binds the ConstraintLayout root of item_send_device_type and six descendant views, giving typed
 * references that are never null in a built instance. inflate creates the view tree and hands it
 * to bind, which checks each id in a fixed order and throws, naming the first one that is absent.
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

/**
 * All fields are final references into one inflated tree, and the private constructor leaves bind
 * as the only way to create an instance.
 */
public final class ItemSendDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clIconProduct;

  @NonNull
  public final ImageView ivIconProduct;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSend;

  private ItemSendDeviceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clIconProduct,
      @NonNull ImageView ivIconProduct, @NonNull TextView tvDeviceType,
      @NonNull TextView tvLocation, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clIconProduct = clIconProduct;
    this.ivIconProduct = ivIconProduct;
    this.tvDeviceType = tvDeviceType;
    this.tvLocation = tvLocation;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a parent gives the root layout params for that parent without attaching
    // it. addView attaches it only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_send_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendDeviceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_icon_product;
      ConstraintLayout clIconProduct = ViewBindings.findChildViewById(rootView, id);
      if (clIconProduct == null) {
        break missingId;
      }

      id = R.id.iv_icon_product;
      ImageView ivIconProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivIconProduct == null) {
        break missingId;
      }

      id = R.id.tv_deviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSendDeviceTypeBinding((ConstraintLayout) rootView, clContent, clIconProduct,
          ivIconProduct, tvDeviceType, tvLocation, tvSend);
    }
    // Reached only through a break, while id still holds the failed lookup; it becomes the
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
