/*
 * Holds the FrameLayout root of item_image_screen and its SubsamplingScaleImageView, ivImage,
 * without any bind cycle or variables. inflate always inflates unattached and then adds the root
 * to the parent only when asked, and both inflate forms end in bind. bind looks ivImage up by id
 * under the root and throws when it is absent, so a returned binding always has both fields set.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.ralsadex.bmscreen.R;

public final class ItemImageScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivImage;

  private ItemImageScreenBinding(@NonNull FrameLayout rootView, @NonNull SubsamplingScaleImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_image_screen, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageScreenBinding bind(@NonNull View rootView) {
    int id;
    // A view found under iv_image returns early; breaking out of this block leaves id set for the
    // error message below.
    missingId: {
      id = R.id.iv_image;
      SubsamplingScaleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a view of another type throws a ClassCastException.
      return new ItemImageScreenBinding((FrameLayout) rootView, ivImage);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
