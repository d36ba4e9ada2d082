/*
 * Gives typed access to a layout with a ConstraintLayout root holding a RecyclerView and a
 * TextView. inflate creates the tree without attaching it, adds it to the parent only when asked,
 * and passes it to bind. bind looks up both children in a fixed order and stops at the first one
 * that is missing. It then reports that view's resource name in a NullPointerException, so no
 * half-filled binding is ever built.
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

public final class SpeechItemContactsAllHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeList;

  @NonNull
  public final TextView tvCallUser;

  @NonNull
  public static SpeechItemContactsAllHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemContactsAllHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only if attachToParent is true. In that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.speech_item_contacts_all_home, parent, false);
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

  private SpeechItemContactsAllHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeList, @NonNull TextView tvCallUser) {
    this.rootView = rootView;
    this.rvHomeList = rvHomeList;
    this.tvCallUser = tvCallUser;
  }

  @NonNull
  public static SpeechItemContactsAllHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_home_list;
      // The search covers views under rootView, not rootView itself. If the found view is not a
      // RecyclerView, the assignment throws ClassCastException.
      RecyclerView rvHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeList == null) {
        break missingId;
      }

      // This line is reached only after rv_home_list was found. If both views are missing, the
      // message names rv_home_list and this lookup never runs.
      id = R.id.tv_call_user;
      TextView tvCallUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUser == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new SpeechItemContactsAllHomeBinding((ConstraintLayout) rootView, rvHomeList,
          tvCallUser);
    }
    // id still holds the id of the lookup that failed, because each lookup sets it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
