/*
 * Binds a layout whose root is a ConstraintLayout and which must contain one TextView with ID
 * tv_edit. inflate loads the layout and passes its root to bind, which looks up that view and
 * stores both references in a new instance.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class LayoutGroupControlDetailsBottomEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEdit;

  private LayoutGroupControlDetailsBottomEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupControlDetailsBottomEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   * Inflation itself never attaches, so root stays the inflated layout.
   */
  @NonNull
  public static LayoutGroupControlDetailsBottomEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_group_control_details_bottom_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupControlDetailsBottomEditBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here can only mean tv_edit was not found, and the exception
    // names it through its resource name.
    missingId: {
      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a view of any other class throws
      // ClassCastException.
      return new LayoutGroupControlDetailsBottomEditBinding((ConstraintLayout) rootView, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
