/*
 * Wraps the discover_detail_load_item2_layout view tree, a ConstraintLayout root with two required
 * children, detail_row_column1_1 and detail_row_column2_1. Both inflate overloads build the tree
 * and pass it to bind. bind finds both children, and only then calls the private constructor, so
 * every instance holds both views.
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

public final class DiscoverDetailLoadItem2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View detailRowColumn11;

  @NonNull
  public final View detailRowColumn21;

  @NonNull
  public static DiscoverDetailLoadItem2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater has no container from which to derive the root's layout
    // parameters, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverDetailLoadItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent only supplies layout parameters, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.discover_detail_load_item2_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DiscoverDetailLoadItem2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View detailRowColumn11, @NonNull View detailRowColumn21) {
    this.rootView = rootView;
    this.detailRowColumn11 = detailRowColumn11;
    this.detailRowColumn21 = detailRowColumn21;
  }

  @NonNull
  public static DiscoverDetailLoadItem2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.detail_row_column1_1;
      View detailRowColumn11 = ViewBindings.findChildViewById(rootView, id);
      if (detailRowColumn11 == null) {
        break missingId;
      }

      id = R.id.detail_row_column2_1;
      View detailRowColumn21 = ViewBindings.findChildViewById(rootView, id);
      if (detailRowColumn21 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DiscoverDetailLoadItem2LayoutBinding((ConstraintLayout) rootView, detailRowColumn11,
          detailRowColumn21);
    }
    // Reached only through a break, so id holds the lookup that failed. If only the second column
    // is absent, id is R.id.detail_row_column2_1, and the message ends with the package-qualified
    // name id/detail_row_column2_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
