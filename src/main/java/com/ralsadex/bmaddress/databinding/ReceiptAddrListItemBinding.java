/*
 * Binds the receipt_addr_list_item layout to typed fields so callers can reach the address row's
 * views without looking them up again. inflate builds the view tree and then hands it to bind.
 * bind finds each required child by ID once and wraps them all in a holder. If any required child
 * is absent, bind throws an exception that names the missing resource. The layout's root has to be
 * a LinearLayout, because bind casts the root view to that type.
 */
package com.ralsadex.bmaddress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmaddress.R;

/**
 * A view Bindings class for the Layout receipt_addr_list_item.xml
 */
public final class ReceiptAddrListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivEditAddr;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReceiveAddr;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view is
   * non-null.
   */
  private ReceiptAddrListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivEditAddr,
      @NonNull TextView tvDefault, @NonNull TextView tvDelete, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvPhoneNumber, @NonNull TextView tvReceiveAddr) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivEditAddr = ivEditAddr;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReceiveAddr = tvReceiveAddr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptAddrListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptAddrListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so the View
    // passed to bind is the layout's own root and not the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.receipt_addr_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptAddrListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a break the error message names exactly the
    // view that failed.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and reaching the
    // return means all eight children were found.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_edit_addr;
      ImageView ivEditAddr = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddr == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_receive_addr;
      TextView tvReceiveAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ReceiptAddrListItemBinding((LinearLayout) rootView, clContent, ivEditAddr,
          tvDefault, tvDelete, tvLabel, tvName, tvPhoneNumber, tvReceiveAddr);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
