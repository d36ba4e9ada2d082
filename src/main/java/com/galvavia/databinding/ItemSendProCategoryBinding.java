/*
 * Binds the ConstraintLayout root of item_send_pro_category and five descendant views. inflate
 * builds the tree, and bind resolves each id in turn, either returning a binding with every
 * reference set or throwing on the first missing view.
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
 * Uses the same ids as ItemSendDeviceTypeBinding except tv_location, which this binding neither
 * looks up nor requires.
 */
public final class ItemSendProCategoryBinding implements ViewBinding {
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
  public final TextView tvSend;

  private ItemSendProCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clIconProduct,
      @NonNull ImageView ivIconProduct, @NonNull TextView tvDeviceType, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clIconProduct = clIconProduct;
    this.ivIconProduct = ivIconProduct;
    this.tvDeviceType = tvDeviceType;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendProCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendProCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps parent only as a source of layout params. Attaching happens through addView
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_send_pro_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendProCategoryBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout. Every argument has
      // already passed its null check.
      return new ItemSendProCategoryBinding((ConstraintLayout) rootView, clContent, clIconProduct,
          ivIconProduct, tvDeviceType, tvSend);
    }
    // Only a break reaches this line; id names the lookup that failed, and it is converted to its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
