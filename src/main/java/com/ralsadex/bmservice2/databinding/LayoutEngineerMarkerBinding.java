/*
 * Gives typed access to the engineer-marker layout's background image, marker image and space, all
 * children of a ConstraintLayout root. inflate always inflates the layout detached, attaches it by
 * hand when asked, and passes the root to bind. bind resolves the three ids in order and fails on
 * the first one that is absent; unlike the customer marker, there is no text view to find.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmservice2.R;

/**
 * This class implements {@link ViewBinding} to provide direct reference to each view in the layout with the IDs set.
 */
public final class LayoutEngineerMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final Space space;

  @NonNull
  public static LayoutEngineerMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned binding's root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEngineerMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the returned view the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_engineer_marker, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutEngineerMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivMarker, @NonNull Space space) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMarker = ivMarker;
    this.space = space;
  }

  @NonNull
  public static LayoutEngineerMarkerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still names the
    // missing view.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_marker;
      ImageView ivMarker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed; the root cast expects a
      // ConstraintLayout.
      return new LayoutEngineerMarkerBinding((ConstraintLayout) rootView, ivBg, ivMarker, space);
    }
    // A missing space view, for example, is reported by the full resource name of R.id.space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
