/*
 * Gives typed access to the item_chat_upload_img layout, whose ConstraintLayout root holds two
 * ImageViews. As in the other bindings, inflate builds the tree and bind checks both children
 * before the private constructor runs.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ItemChatUploadImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhote;

  private ItemChatUploadImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPhote) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPhote = ivPhote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root always takes layout params from parent when one is given, but it is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUploadImgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // iv_delete is checked before iv_phote, so when both are absent the error names iv_delete.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_phote;
      ImageView ivPhote = ViewBindings.findChildViewById(rootView, id);
      if (ivPhote == null) {
        break missingId;
      }

      return new ItemChatUploadImgBinding((ConstraintLayout) rootView, ivDelete, ivPhote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in ":id/iv_phote".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
