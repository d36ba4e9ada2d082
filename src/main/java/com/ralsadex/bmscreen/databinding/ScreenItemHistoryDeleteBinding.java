/*
 * Holds typed references to a delete row: an image, a text and a plain view inside a
 * ConstraintLayout root. Every inflate path ends in bind, which resolves the three children by id
 * and constructs the holder. The root is exposed twice, once through getRoot() and once as
 * clDelete. A child that cannot be found stops binding with a NullPointerException naming its
 * resource.
 */
package com.ralsadex.bmscreen.databinding;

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

import com.ralsadex.bmscreen.R;

public final class ScreenItemHistoryDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it by casting the root rather than by searching for it, so
   * its lookup can never fail.
   */
  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View vDelete;

  private ScreenItemHistoryDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull ImageView ivDelete, @NonNull TextView tvDelete,
      @NonNull View vDelete) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.ivDelete = ivDelete;
    this.tvDelete = tvDelete;
    this.vDelete = vDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemHistoryDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemHistoryDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding to it happens separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_item_history_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemHistoryDeleteBinding bind(@NonNull View rootView) {
    // Each missing required child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // This cast throws ClassCastException for a root that is not a ConstraintLayout, before any
      // child lookup runs.
      ConstraintLayout clDelete = (ConstraintLayout) rootView;

      // Lookups run iv_delete, tv_delete, v_delete, and the first one that is missing is the one
      // reported.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.v_delete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      return new ScreenItemHistoryDeleteBinding((ConstraintLayout) rootView, clDelete, ivDelete,
          tvDelete, vDelete);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name. If
    // only v_delete is absent, the message ends with a name for v_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
