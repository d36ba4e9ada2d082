/*
 * Holds typed references to the views of the dialog_chat_feature_guide layout so callers avoid
 * repeated id lookups. Both inflate overloads create the view tree and hand it to bind. bind
 * resolves every required child by id and then either builds the holder or throws, so each public
 * field is set once and is non-null from then on.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class DialogChatFeatureGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind reuses the inflated root itself for this field, so divGuide and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout divGuide;

  @NonNull
  public final ConstraintLayout divGuideTop;

  @NonNull
  public final TextView tvContentGuide;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvTitleGuide;

  private DialogChatFeatureGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout divGuide, @NonNull ConstraintLayout divGuideTop,
      @NonNull TextView tvContentGuide, @NonNull TextView tvIKnow,
      @NonNull TextView tvTitleGuide) {
    this.rootView = rootView;
    this.divGuide = divGuide;
    this.divGuideTop = divGuideTop;
    this.tvContentGuide = tvContentGuide;
    this.tvIKnow = tvIKnow;
    this.tvTitleGuide = tvTitleGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatFeatureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatFeatureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // defers attaching so the addView below is the only attach; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_feature_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatFeatureGuideBinding bind(@NonNull View rootView) {
    ConstraintLayout divGuide = (ConstraintLayout) rootView;

    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the first missing
    // view, which the code after the block names in the exception.
    missingId: {
      id = R.id.div_guide_top;
      ConstraintLayout divGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (divGuideTop == null) {
        break missingId;
      }

      id = R.id.tv_content_guide;
      TextView tvContentGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGuide == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_title_guide;
      TextView tvTitleGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGuide == null) {
        break missingId;
      }

      return new DialogChatFeatureGuideBinding((ConstraintLayout) rootView, divGuide,
          divGuideTop, tvContentGuide, tvIKnow, tvTitleGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
