/*
 * Binds the speech_fragment_clone_timbre layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds each required child by id, in a fixed order, and wraps the
 * two included sub-layouts in their own bindings. A caller gets either every field filled or a
 * NullPointerException that names the first id not found.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechFragmentCloneTimbreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding that SpeechLayoutCloneTimbreListBinding.bind builds on the view with id
   * layout_content, not the raw view.
   */
  @NonNull
  public final SpeechLayoutCloneTimbreListBinding layoutContent;

  @NonNull
  public final SpeechLayoutCloneTimbreEmptyBinding layoutEmpty;

  @NonNull
  public final TextView tvMaxTips;

  private SpeechFragmentCloneTimbreBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpeechLayoutCloneTimbreListBinding layoutContent,
      @NonNull SpeechLayoutCloneTimbreEmptyBinding layoutEmpty, @NonNull TextView tvMaxTips) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.tvMaxTips = tvMaxTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechFragmentCloneTimbreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechFragmentCloneTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the inflater build LayoutParams from parent;
    // addView then attaches the root, and throws NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.speech_fragment_clone_timbre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechFragmentCloneTimbreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // If the nested bind fails, it throws its own exception here, before layout_empty or
      // tv_max_tips is checked.
      SpeechLayoutCloneTimbreListBinding binding_layoutContent = SpeechLayoutCloneTimbreListBinding.bind(layoutContent);

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      SpeechLayoutCloneTimbreEmptyBinding binding_layoutEmpty = SpeechLayoutCloneTimbreEmptyBinding.bind(layoutEmpty);

      id = R.id.tv_max_tips;
      TextView tvMaxTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTips == null) {
        break missingId;
      }

      // The cast runs after every lookup succeeds, so a root that is not a ConstraintLayout throws
      // ClassCastException only at this point.
      return new SpeechFragmentCloneTimbreBinding((ConstraintLayout) rootView, binding_layoutContent,
          binding_layoutEmpty, tvMaxTips);
    }
    // Turns the int held in id into its resource name; for example, a missing tv_max_tips gives a
    // message ending in id/tv_max_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
