/*
 * Holds the views of a sort entry: a LinearLayout root with a FixedRatioImageView and a TextView.
 * inflate creates the layout and then calls bind, which finds both children by id and throws with
 * the resource name of the first one missing.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpointcenter.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public final class LayoutItemSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedRatioImageView pmsImage;

  @NonNull
  public final TextView pmsText;

  private LayoutItemSortBinding(@NonNull LinearLayout rootView,
      @NonNull FixedRatioImageView pmsImage, @NonNull TextView pmsText) {
    this.rootView = rootView;
    this.pmsImage = pmsImage;
    this.pmsText = pmsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand keeps the parent's layout params;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The image is checked before the text, so a layout missing both reports the image id.
    missingId: {
      id = R.id.pms_image;
      FixedRatioImageView pmsImage = ViewBindings.findChildViewById(rootView, id);
      if (pmsImage == null) {
        break missingId;
      }

      id = R.id.pms_text;
      TextView pmsText = ViewBindings.findChildViewById(rootView, id);
      if (pmsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new LayoutItemSortBinding((LinearLayout) rootView, pmsImage, pmsText);
    }
    // id is left at the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
