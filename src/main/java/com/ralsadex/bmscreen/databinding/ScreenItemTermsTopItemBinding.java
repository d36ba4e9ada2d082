/*
 * Binds the terms list item layout, a ConstraintLayout root exposed both by getRoot and as clRoot,
 * plus one TextView with ID tv_term. inflate builds screen_item_terms_top_item and hands it to
 * bind. bind casts the root, then looks up tv_term and throws a NullPointerException naming that
 * ID if it is absent.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ScreenItemTermsTopItemBinding implements
    ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view, so it equals getRoot.
   */
  @NonNull public final ConstraintLayout clRoot;

  @NonNull public final TextView tvTerm;

  private ScreenItemTermsTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemTermsTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemTermsTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_item_terms_top_item, parent, false);
    // The inflater gets the parent only for layout params. A true attachToParent adds the root
    // here and so requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemTermsTopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any ID is set. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      return new ScreenItemTermsTopItemBinding((ConstraintLayout) rootView, clRoot, tvTerm);
    }
    // Only tv_term can be missing, so id always holds R.id.tv_term when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
