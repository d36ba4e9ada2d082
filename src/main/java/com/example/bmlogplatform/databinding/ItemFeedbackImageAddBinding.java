/*
 * Binds the views of the feedback image-add item layout to typed final fields. It can inflate the
 * layout or wrap a root that is already inflated. Both inflate overloads end in bind, which looks
 * up each child by id below the root. If a child is missing, bind throws a NullPointerException
 * that names the first missing id; otherwise it builds a holder whose getRoot returns the
 * ConstraintLayout root.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;
import com.ralsadex.libbaseui.view.CustomShadowLayout;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public final class ItemFeedbackImageAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomShadowLayout cslAdd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FixedRatioImageView ivPic;

  @NonNull
  public final ImageView ivVideoIcon;

  private ItemFeedbackImageAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomShadowLayout cslAdd, @NonNull ImageView ivAdd, @NonNull ImageView ivDelete,
      @NonNull FixedRatioImageView ivPic, @NonNull ImageView ivVideoIcon) {
    this.rootView = rootView;
    this.cslAdd = cslAdd;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivVideoIcon = ivVideoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent still supplies layout params but the
    // call returns the layout's own root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_feedback_image_add, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break out of this labelled block skips the constructor and leaves id holding the lookup
    // that failed, so the message below names exactly that view.
    missingId: {
      id = R.id.csl_add;
      CustomShadowLayout cslAdd = ViewBindings.findChildViewById(rootView, id);
      if (cslAdd == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      FixedRatioImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new ItemFeedbackImageAddBinding((ConstraintLayout) rootView, cslAdd, ivAdd, ivDelete,
          ivPic, ivVideoIcon);
    }
    // getResourceName gives the package:id/entry form; for example, if iv_delete is absent while
    // csl_add and iv_add exist, id is R.id.iv_delete and the message ends in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
