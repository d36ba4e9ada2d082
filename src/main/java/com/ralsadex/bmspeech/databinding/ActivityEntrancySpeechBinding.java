/*
 * View binding for a LinearLayout root holding six TextViews, exposed as entrancy1 to entrancy6.
 * inflate always inflates without attaching, adds the root to the parent only on request, and
 * returns bind's result. bind searches for entrancy_1 through entrancy_6 below the root in that
 * order. The first one not found stops the search, and its resource name goes into a
 * NullPointerException.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

/**
 * Typed handles to the views of activity_entrancy_speech.
 */
public final class ActivityEntrancySpeechBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entrancy1;

  @NonNull
  public final TextView entrancy2;

  @NonNull
  public final TextView entrancy3;

  @NonNull
  public final TextView entrancy4;

  @NonNull
  public final TextView entrancy5;

  @NonNull
  public final TextView entrancy6;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private ActivityEntrancySpeechBinding(@NonNull LinearLayout rootView, @NonNull TextView entrancy1, @NonNull TextView entrancy2, @NonNull TextView entrancy3, @NonNull TextView entrancy4, @NonNull TextView entrancy5, @NonNull TextView entrancy6) {
    this.rootView = rootView;
    this.entrancy1 = entrancy1;
    this.entrancy2 = entrancy2;
    this.entrancy3 = entrancy3;
    this.entrancy4 = entrancy4;
    this.entrancy5 = entrancy5;
    this.entrancy6 = entrancy6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrancySpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrancySpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always gets the inflated layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_entrancy_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrancySpeechBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the first view not found, such as
      // entrancy_3 when only the first two exist.
      id = R.id.entrancy_1;
      TextView entrancy1 = ViewBindings.findChildViewById(rootView, id);
      if (entrancy1 == null) {
        break missingId;
      }

      id = R.id.entrancy_2;
      TextView entrancy2 = ViewBindings.findChildViewById(rootView, id);
      if (entrancy2 == null) {
        break missingId;
      }

      id = R.id.entrancy_3;
      TextView entrancy3 = ViewBindings.findChildViewById(rootView, id);
      if (entrancy3 == null) {
        break missingId;
      }

      id = R.id.entrancy_4;
      TextView entrancy4 = ViewBindings.findChildViewById(rootView, id);
      if (entrancy4 == null) {
        break missingId;
      }

      id = R.id.entrancy_5;
      TextView entrancy5 = ViewBindings.findChildViewById(rootView, id);
      if (entrancy5 == null) {
        break missingId;
      }

      id = R.id.entrancy_6;
      TextView entrancy6 = ViewBindings.findChildViewById(rootView, id);
      if (entrancy6 == null) {
        break missingId;
      }

      // Reached only when all six views are found; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ActivityEntrancySpeechBinding((LinearLayout) rootView, entrancy1, entrancy2, entrancy3, entrancy4, entrancy5, entrancy6);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
