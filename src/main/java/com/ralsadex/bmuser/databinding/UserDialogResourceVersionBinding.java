/*
 * Binds the five child views of the user_dialog_resource_version layout to typed fields: a close
 * icon, a RecyclerView of versions, an empty-state text, a title and a divider. Both inflate
 * overloads create the layout and pass its root to bind, and bind can also be called on a view
 * that already exists. bind looks up each child by ID in a fixed order and builds the holder only
 * when all five are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;

public final class UserDialogResourceVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvVersions;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private UserDialogResourceVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvVersions, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvVersions = rvVersions;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogResourceVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogResourceVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the parent only supplies layout params,
    // and the attach is done by hand just below; this way bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.user_dialog_resource_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogResourceVersionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it holds the ID of
    // the first child that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_versions;
      RecyclerView rvVersions = ViewBindings.findChildViewById(rootView, id);
      if (rvVersions == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed; the cast expects the root view to
      // be a ConstraintLayout and throws ClassCastException if it is not.
      return new UserDialogResourceVersionBinding((ConstraintLayout) rootView, ivClose, rvVersions,
          tvEmpty, tvTitle, vDivider);
    }
    // For example, if iv_close and rv_versions are found but tv_empty is not, id still holds
    // R.id.tv_empty and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
