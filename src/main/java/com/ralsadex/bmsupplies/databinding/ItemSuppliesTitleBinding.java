/*
 * Inflates or binds the supplies title item layout and exposes its ConstraintLayout root and its
 * one required TextView. Both inflate overloads end in bind. bind looks the text view up under the
 * given root and either builds the holder or throws an exception naming the missing id, so every
 * returned instance has non-null views.
 */
package com.ralsadex.bmsupplies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmsupplies.R;

public final class ItemSuppliesTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stItemTitle;

  @NonNull
  public static ItemSuppliesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuppliesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent,
    // while the parent still supplies LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_supplies_title, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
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

  private ItemSuppliesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stItemTitle) {
    this.rootView = rootView;
    this.stItemTitle = stItemTitle;
  }

  @NonNull
  public static ItemSuppliesTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with viewId set to the first missing view.
    int viewId;
    view:{
      // view: R.id.st_item_title
      viewId = R.id.st_item_title;
      TextView stItemTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (stItemTitle == null) {
        break view;
      }
      // The cast requires the layout's top view to be a ConstraintLayout; any other root class
      // fails here with ClassCastException.
      return new ItemSuppliesTitleBinding((ConstraintLayout) rootView, stItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
