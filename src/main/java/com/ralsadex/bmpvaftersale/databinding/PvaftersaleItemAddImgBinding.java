/*
 * Inflates a layout and binds its one child, an image view, to a final field. Both inflate
 * overloads end in bind, which throws if the image is absent.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpvaftersale.R;

public final class PvaftersaleItemAddImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public static PvaftersaleItemAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleItemAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.pvaftersale_item_add_img, parent, false);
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

  private PvaftersaleItemAddImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
  }

  @NonNull
  public static PvaftersaleItemAddImgBinding bind(@NonNull View rootView) {
    // With only one lookup there is only one id to report, so a plain if throws directly and the
    // message names iv_add.
    int id = R.id.iv_add;
    ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
    if (ivAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new PvaftersaleItemAddImgBinding((ConstraintLayout) rootView, ivAdd);
  }
}
