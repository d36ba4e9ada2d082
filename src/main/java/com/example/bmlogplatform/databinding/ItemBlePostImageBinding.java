/*
 * Binds item_ble_post_image: a ConstraintLayout root holding five children, namely the cvAdd
 * CardView, two ImageViews, a FixedRatioImageView and a TextView. bind resolves them by ID in
 * declaration order and builds the binding only when all five exist; otherwise it throws with the
 * first missing child's resource name. Views are only referenced here; none is shown, hidden or
 * filled in. Which of them is visible for a given item is left to the code holding the binding.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public final class ItemBlePostImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The layout must declare a FixedRatioImageView, or a subclass of it, under iv_pic; any other
   * view class makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final FixedRatioImageView ivPic;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvAdd;

  private ItemBlePostImageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAdd,
      @NonNull ImageView ivDelete, @NonNull FixedRatioImageView ivPic,
      @NonNull ImageView ivVideoIcon, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.cvAdd = cvAdd;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivVideoIcon = ivVideoIcon;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlePostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlePostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the item root; a given parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_ble_post_image, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlePostImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each step records its ID in id before searching, so a break leaves id on the missing child,
    // checked in the order cv_add, iv_delete, iv_pic, iv_video_icon, tv_add.
    missingId: {
      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root of another type throws
      // ClassCastException.
      return new ItemBlePostImageBinding((ConstraintLayout) rootView, cvAdd, ivDelete, ivPic,
          ivVideoIcon, tvAdd);
    }
    // Reached only through a break; the numeric ID is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
