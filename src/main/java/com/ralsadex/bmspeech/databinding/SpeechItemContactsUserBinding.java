/*
 * Gives typed access to a layout with a ConstraintLayout root holding one ImageView and two
 * TextViews. inflate creates the tree detached, attaches it to parent only when asked, and passes
 * it to bind. bind looks up the three children in a fixed order. It stops at the first one that is
 * missing and throws a NullPointerException naming it, so an instance exists only when every view
 * was found.
 */
package com.ralsadex.bmspeech.databinding;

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

import com.ralsadex.bmspeech.R;

public final class SpeechItemContactsUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSameName;

  @NonNull
  public static SpeechItemContactsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemContactsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach. parent must be non-null if attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.speech_item_contacts_user, parent, false);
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

  private SpeechItemContactsUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserIcon, @NonNull TextView tvName, @NonNull TextView tvSameName) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.tvName = tvName;
    this.tvSameName = tvSameName;
  }

  @NonNull
  public static SpeechItemContactsUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order is iv_user_icon, tv_name, tv_same_name. If tv_name is missing, the icon lookup
      // has already succeeded, the message names tv_name, and tv_same_name is never searched.
      id = R.id.iv_user_icon;
      // The search covers views under rootView. A matching view of another type throws
      // ClassCastException here.
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_same_name;
      TextView tvSameName = ViewBindings.findChildViewById(rootView, id);
      if (tvSameName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new SpeechItemContactsUserBinding((ConstraintLayout) rootView, ivUserIcon, tvName,
          tvSameName);
    }
    // id holds the last id set before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
