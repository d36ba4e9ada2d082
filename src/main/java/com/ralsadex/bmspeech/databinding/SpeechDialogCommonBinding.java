/*
 * Binds the speech_dialog_common layout: a ConstraintLayout root, a title TextView, one WheelView,
 * and an included option row that is wrapped in a CommDialogDoubleButtonHorBinding. inflate builds
 * the tree and calls bind. bind resolves option first, then title, then wheel, and throws naming
 * the first id it cannot find.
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

import com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding;
import com.ralsadex.bmspeech.R;
import com.ralsadex.libbaseui.view.picker.view.WheelView;

public final class SpeechDialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, built in bind from the view found under the option id.
   */
  @NonNull
  public final CommDialogDoubleButtonHorBinding option;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheel;

  private SpeechDialogCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommDialogDoubleButtonHorBinding option, @NonNull TextView title,
      @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.option = option;
    this.title = title;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speech_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechDialogCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.option;
      View option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }
      // The nested bind runs before title and wheel are checked, so any exception it raises
      // surfaces ahead of theirs.
      CommDialogDoubleButtonHorBinding binding_option = CommDialogDoubleButtonHorBinding.bind(option);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      return new SpeechDialogCommonBinding((ConstraintLayout) rootView, binding_option, title,
          wheel);
    }
    // If both title and wheel are missing, id still holds title's value here, so the message names
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
