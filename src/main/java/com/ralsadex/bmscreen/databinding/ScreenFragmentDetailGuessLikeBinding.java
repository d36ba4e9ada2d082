/*
 * Binds the guess-like section layout, whose ConstraintLayout root holds one RecyclerView: inflate
 * builds the tree and bind resolves rv_guess_like, returning a binding only when it is present.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ScreenFragmentDetailGuessLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGuessLike;

  @NonNull
  public static ScreenFragmentDetailGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFragmentDetailGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false during inflation and done by addView afterwards, so the returned root
    // is the layout itself; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_fragment_detail_guess_like, parent, false);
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

  private ScreenFragmentDetailGuessLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGuessLike) {
    this.rootView = rootView;
    this.rvGuessLike = rvGuessLike;
  }

  @NonNull
  public static ScreenFragmentDetailGuessLikeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block has only one break; reaching the throw means
    // rv_guess_like was not found under the root.
    missingId: {
      id = R.id.rv_guess_like;
      RecyclerView rvGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (rvGuessLike == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ScreenFragmentDetailGuessLikeBinding((ConstraintLayout) rootView, rvGuessLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
