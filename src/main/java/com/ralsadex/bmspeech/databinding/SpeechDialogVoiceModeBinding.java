/*
 * Binds the views of the speech_dialog_voice_mode layout, which are two text buttons, a title, a
 * title bar and a LinearLayout holding the modes. The binding sits on a ConstraintLayout root.
 * inflate creates the view tree and passes it to bind. bind resolves the five ids in a fixed order
 * and calls the private constructor only after every lookup returns a view. A missing id ends bind
 * with a NullPointerException that names it, so no partly filled binding is ever returned.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechDialogVoiceModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainButton;

  /**
   * Typed as LinearLayout, so mode_set must be a LinearLayout or a subclass in the layout.
   */
  @NonNull
  public final LinearLayout modeSet;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout child, separate from the root ConstraintLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCancel;

  private SpeechDialogVoiceModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainButton, @NonNull LinearLayout modeSet, @NonNull TextView title,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.modeSet = modeSet;
    this.title = title;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechDialogVoiceModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechDialogVoiceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.speech_dialog_voice_mode, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechDialogVoiceModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order is main_button, mode_set, title, title_bar, then tv_cancel. Because each
    // child is searched at any depth, a view nested inside title_bar is still found.
    missingId: {
      id = R.id.main_button;
      TextView mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.mode_set;
      LinearLayout modeSet = ViewBindings.findChildViewById(rootView, id);
      if (modeSet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Runs only after all five views were found. The root must be a ConstraintLayout for this
      // cast.
      return new SpeechDialogVoiceModeBinding((ConstraintLayout) rootView, mainButton, modeSet,
          title, titleBar, tvCancel);
    }
    // Resolves the numeric id of the view that stopped the lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
