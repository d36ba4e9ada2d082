/*
 * Binds the item_chat_asst_guide layout: bind takes the root ConstraintLayout as both clGuide and
 * rootView and finds the two required ImageViews, ivProduct and tvGuide, among its descendants,
 * while inflate wraps layout creation around bind.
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

public final class ItemGalvaViaGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Declared as ImageView, so the view with id tv_guide must be an ImageView or subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvGuide;

  @NonNull
  public static ItemGalvaViaGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalvaViaGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.item_chat_asst_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemGalvaViaGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuide, @NonNull ImageView ivProduct, @NonNull ImageView tvGuide) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.ivProduct = ivProduct;
    this.tvGuide = tvGuide;
  }

  @NonNull
  public static ItemGalvaViaGuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root is taken by cast because findChildViewById searches only the root's children.
      ConstraintLayout clGuide = (ConstraintLayout) rootView;

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      ImageView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      return new ItemGalvaViaGuideBinding((ConstraintLayout) rootView, clGuide, ivProduct, tvGuide);
    }
    // Reached only through a break, with id set to R.id.iv_product or R.id.tv_guide, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
