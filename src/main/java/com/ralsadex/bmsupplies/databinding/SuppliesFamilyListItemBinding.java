/*
 * Binds the family list row layout: a ConstraintLayout root with a name TextView and a selection
 * ImageView. inflate builds the row and passes it to bind. bind looks up both children in a fixed
 * order and returns a holder only when both exist; otherwise it throws an exception naming the
 * first child it could not find.
 */
package com.ralsadex.bmsupplies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmsupplies.R;

public final class SuppliesFamilyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final ImageView familySelected;

  @NonNull
  public static SuppliesFamilyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the row is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuppliesFamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, not the parent; when attaching
    // is requested it happens through addView, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.supplies_family_list_item, parent, false);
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

  private SuppliesFamilyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView familyName, @NonNull ImageView familySelected) {
    this.rootView = rootView;
    this.familyName = familyName;
    this.familySelected = familySelected;
  }

  @NonNull
  public static SuppliesFamilyListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with viewId set to the first missing view.
    int viewId;
    view:{
      // view: R.id.family_name
      viewId = R.id.family_name;
      TextView familyName = ViewBindings.findChildViewById(rootView, viewId);
      if (familyName == null) {
        // If family_name is absent, family_selected is never looked up, and the exception names
        // family_name even when both views are missing.
        break view;
      }
      // view: R.id.family_selected
      viewId = R.id.family_selected;
      ImageView familySelected = ViewBindings.findChildViewById(rootView, viewId);
      if (familySelected == null) {
        break view;
      }
      // Reached only after both lookups succeed; the root cast still requires a ConstraintLayout,
      // and the final fields are then set once and never null.
      return new SuppliesFamilyListItemBinding((ConstraintLayout) rootView, familyName,
          familySelected);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
