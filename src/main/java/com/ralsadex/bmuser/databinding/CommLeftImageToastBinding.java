/*
 * Binds the toast layout that shows an image to the left of a text. inflate builds
 * comm_left_image_toast and hands it to bind. bind looks up the image and the text by id and
 * throws NullPointerException naming the first one missing.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;

@SuppressWarnings("unused")
public final class CommLeftImageToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public static CommLeftImageToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommLeftImageToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added by hand so that bind receives
    // the new root rather than the parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_left_image_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CommLeftImageToastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivLeftImage = ivLeftImage;
    this.tvText = tvText;
  }

  @NonNull
  public static CommLeftImageToastBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // With only two lookups, an early exit leaves id set to either iv_left_image or tv_text.
    missingId: {
      id = R.id.iv_left_image;
      ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      return new CommLeftImageToastBinding((LinearLayout) rootView, ivLeftImage, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
