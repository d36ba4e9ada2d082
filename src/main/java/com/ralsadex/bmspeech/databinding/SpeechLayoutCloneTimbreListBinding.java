/*
 * Binds four views of speech_layout_clone_timbre_list under a ConstraintLayout root: two text
 * views, a text view with the main_button_disable_grey id, and the rv_timbre list. inflate creates
 * the root and passes it to bind. bind finds btn_manager, main_button_disable_grey, rv_timbre and
 * tv_tip in that order and constructs the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechLayoutCloneTimbreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnManager;

  @NonNull
  public final TextView mainButtonDisableGrey;

  @NonNull
  public final RecyclerView rvTimbre;

  @NonNull
  public final TextView tvTip;

  private SpeechLayoutCloneTimbreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnManager, @NonNull TextView mainButtonDisableGrey,
      @NonNull RecyclerView rvTimbre, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnManager = btnManager;
    this.mainButtonDisableGrey = mainButtonDisableGrey;
    this.rvTimbre = rvTimbre;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechLayoutCloneTimbreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechLayoutCloneTimbreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always this layout's root, which
    // bind requires.
    View root = inflater.inflate(R.layout.speech_layout_clone_timbre_list, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechLayoutCloneTimbreListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place. For example, with
    // rv_timbre absent, id is R.id.rv_timbre and tv_tip is skipped.
    missingId: {
      id = R.id.btn_manager;
      TextView btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.main_button_disable_grey;
      // The main_button_disable_grey view must resolve to a TextView like the other text fields,
      // and it is required.
      TextView mainButtonDisableGrey = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonDisableGrey == null) {
        break missingId;
      }

      id = R.id.rv_timbre;
      RecyclerView rvTimbre = ViewBindings.findChildViewById(rootView, id);
      if (rvTimbre == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException unless the layout root is a
      // ConstraintLayout.
      return new SpeechLayoutCloneTimbreListBinding((ConstraintLayout) rootView, btnManager,
          mainButtonDisableGrey, rvTimbre, tvTip);
    }
    // The resource name of the failing id becomes part of the exception text, so the absent view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
