/*
 * Binds the remote_item_mode_button layout to typed fields for its ConstraintLayout root and the
 * clLogo, ivLogo and tvDes children. Callers inflate and receive the result of bind. bind finds
 * the three children in order and throws a NullPointerException carrying the first missing ID's
 * resource name, so every field of a returned instance is non-null.
 */
package com.calnevex.databinding;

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

import com.calnevex.R;

public final class RemoteItemModeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDes;

  private RemoteItemModeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogo, @NonNull ImageView ivLogo, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.clLogo = clLogo;
    this.ivLogo = ivLogo;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the root gets no layout params from a
   * container and is left unattached.
   */
  @NonNull
  public static RemoteItemModeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteItemModeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_item_mode_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is matched by ID below rootView, and the found view is cast to the variable's type,
   * so an ID reused on a different view type throws ClassCastException instead of breaking out.
   */
  @NonNull
  public static RemoteItemModeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clLogo;
      ConstraintLayout clLogo = ViewBindings.findChildViewById(rootView, id);
      if (clLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new RemoteItemModeButtonBinding((ConstraintLayout) rootView, clLogo, ivLogo, tvDes);
    }
    // Example: with tvDes absent, the first two lookups pass, id keeps R.id.tvDes, and the message
    // ends in its "package:id/tvDes" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
