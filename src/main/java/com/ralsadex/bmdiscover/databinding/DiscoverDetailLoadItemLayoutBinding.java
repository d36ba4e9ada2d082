/*
 * Wraps the discover_detail_load_item_layout view tree, a ConstraintLayout root with one required
 * child, detail_row_column1_1. inflate builds the tree and hands it to bind. bind checks for the
 * child before calling the private constructor, so a missing child throws instead of giving a
 * partial binding.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdiscover.R;

public final class DiscoverDetailLoadItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View detailRowColumn11;

  @NonNull
  public static DiscoverDetailLoadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout parameters come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverDetailLoadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; attaching is a separate step below.
    View root = inflater.inflate(R.layout.discover_detail_load_item_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DiscoverDetailLoadItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View detailRowColumn11) {
    this.rootView = rootView;
    this.detailRowColumn11 = detailRowColumn11;
  }

  @NonNull
  public static DiscoverDetailLoadItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The only lookup, so this is the only id the error message can ever name.
      id = R.id.detail_row_column1_1;
      View detailRowColumn11 = ViewBindings.findChildViewById(rootView, id);
      if (detailRowColumn11 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DiscoverDetailLoadItemLayoutBinding((ConstraintLayout) rootView,
          detailRowColumn11);
    }
    // For example, a layout without detail_row_column1_1 produces a message ending with
    // id/detail_row_column1_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
