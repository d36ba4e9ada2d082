/*
 * Binds the small row used for both the useful and unuseful controls in the chat item bindings,
 * exposing its image and Lottie animation by type. Unlike the other bindings here, the root view
 * itself is exposed as clUseful, so clUseful and getRoot() return the same object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.galvavia.R;

public final class ItemChatTypeRobotUsefulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUseful;

  @NonNull
  public final ImageView ivClickImage;

  @NonNull
  public final LottieAnimationView lavUseful;

  private ItemChatTypeRobotUsefulBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUseful, @NonNull ImageView ivClickImage,
      @NonNull LottieAnimationView lavUseful) {
    this.rootView = rootView;
    this.clUseful = clUseful;
    this.ivClickImage = ivClickImage;
    this.lavUseful = lavUseful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeRobotUsefulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeRobotUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_type_robot_useful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeRobotUsefulBinding bind(@NonNull View rootView) {
    // The root is stored twice, here and as rootView; this cast throws ClassCastException before
    // any lookup if the root is not a ConstraintLayout.
    ConstraintLayout clUseful = (ConstraintLayout) rootView;
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups search below the root, so both ids must belong to its descendants; if both are
      // absent, only iv_click_image is named.
      id = R.id.iv_click_image;
      ImageView ivClickImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClickImage == null) {
        break missingId;
      }

      id = R.id.lav_useful;
      LottieAnimationView lavUseful = ViewBindings.findChildViewById(rootView, id);
      if (lavUseful == null) {
        break missingId;
      }

      return new ItemChatTypeRobotUsefulBinding((ConstraintLayout) rootView, clUseful, ivClickImage,
          lavUseful);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
