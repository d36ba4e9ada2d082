/*
 * Gives typed access to a layout with a ConstraintLayout root holding two required TextViews.
 * inflate builds the tree without attaching it, attaches it to parent only on request, and then
 * calls bind. bind finds the two text views in order. If either is missing, it throws a
 * NullPointerException naming that view, so a returned binding never holds a null field.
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

public final class SpeechItemContactsTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCallDevices;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public static SpeechItemContactsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemContactsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.speech_item_contacts_tip, parent, false);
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

  private SpeechItemContactsTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCallDevices, @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.tvCallDevices = tvCallDevices;
    this.tvTipContent = tvTipContent;
  }

  @NonNull
  public static SpeechItemContactsTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_call_devices;
      // The search covers views under rootView. A view with this id but another type throws
      // ClassCastException at the assignment.
      TextView tvCallDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDevices == null) {
        break missingId;
      }

      // This runs only after tv_call_devices was found. If both are missing, the message names
      // tv_call_devices.
      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SpeechItemContactsTipBinding((ConstraintLayout) rootView, tvCallDevices,
          tvTipContent);
    }
    // id holds the id of whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
