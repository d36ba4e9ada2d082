/*
 * Binds the speech_activity_recognise_voice_title layout: a left image, a right TextView, a
 * background view, a RelativeLayout and a divider line under a ConstraintLayout root. inflate
 * builds the layout and passes its root to bind, which finds each child by id and builds the
 * binding only if all are present. The toolbar field is not looked up; it is the root itself.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechActivityRecogniseVoiceTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor and is non-null after bind's checks.
   */
  @NonNull
  public final ImageView leftImg;

  /**
   * Typed as a TextView, so the view with id right_img must be one, whatever its name suggests.
   */
  @NonNull
  public final TextView rightImg;

  /**
   * Held as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View titleBg;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View viewLine;

  /**
   * Private, and only bind calls it.
   */
  private SpeechActivityRecogniseVoiceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftImg, @NonNull TextView rightImg, @NonNull View titleBg,
      @NonNull RelativeLayout titleLayout, @NonNull ConstraintLayout toolbar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
    this.titleBg = titleBg;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityRecogniseVoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityRecogniseVoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind needs. Attaching to the
    // parent happens by hand next, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.speech_activity_recognise_voice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityRecogniseVoiceTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each id is assigned before its lookup, so the first missing view is the one named in the
    // error below.
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_img;
      TextView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // toolbar comes from casting the root, not from a lookup, so it is always the same object as
      // getRoot(). A root that is not a ConstraintLayout fails with ClassCastException instead of
      // the missing-view error.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded.
      return new SpeechActivityRecogniseVoiceTitleBinding((ConstraintLayout) rootView, leftImg,
          rightImg, titleBg, titleLayout, toolbar, viewLine);
    }
    // The id is turned into its full resource name, so the message identifies which of the five
    // lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
