/*
 * Holds typed references to the item_supplies_empty layout: a LinearLayout root with an error
 * image and a text view. inflate inflates without attaching, optionally adds the root to the
 * parent, and calls bind. bind looks up the two child ids and throws NullPointerException naming
 * the first missing one.
 */
package com.ralsadex.bmsupplies.databinding;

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

import com.ralsadex.bmsupplies.R;

public final class ItemSuppliesEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgError;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tv1;

  private ItemSuppliesEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgError,
      @NonNull LinearLayout layoutError, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.layoutError = layoutError;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuppliesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuppliesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supplies_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuppliesEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      // The root layout itself serves as the error layout
      LinearLayout layoutError = (LinearLayout) rootView;

      // The root cast above runs before this lookup, so a non-LinearLayout root throws
      // ClassCastException even if tv1 is missing.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new ItemSuppliesEmptyBinding((LinearLayout) rootView, imgError, layoutError, tv1);
    }
    // getResourceName converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
