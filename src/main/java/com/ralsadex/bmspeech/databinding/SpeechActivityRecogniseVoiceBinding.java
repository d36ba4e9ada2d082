/*
 * Binds the speech_activity_recognise_voice layout, whose two required children, pg and pr, are
 * themselves bound by other binding classes. inflate builds the layout and passes its root to
 * bind. bind finds each child view, wraps it with that class's own bind, and stores the two
 * resulting bindings. A missing child view ends in a NullPointerException naming its resource.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechActivityRecogniseVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a whole binding rather than a single view, so the views inside pg are reached through
   * this object's fields.
   */
  @NonNull
  public final SpeechActivityRecogniseVoiceResultBinding pg;

  @NonNull
  public final SpeechLayoutVoiceManagerPreBinding pr;

  private SpeechActivityRecogniseVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpeechActivityRecogniseVoiceResultBinding pg,
      @NonNull SpeechLayoutVoiceManagerPreBinding pr) {
    this.rootView = rootView;
    this.pg = pg;
    this.pr = pr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityRecogniseVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityRecogniseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind. Attaching is
    // done by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.speech_activity_recognise_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityRecogniseVoiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.pg;
      // This check covers only the container view with id pg. The views inside it are checked by
      // the nested bind on the next line.
      View resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }
      // This nested call runs before pr is looked up. A failure inside it surfaces as that class's
      // exception, before pr is checked.
      SpeechActivityRecogniseVoiceResultBinding binding_resultLayout = SpeechActivityRecogniseVoiceResultBinding.bind(resultLayout);

      id = R.id.pr;
      View managerLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerLayout == null) {
        break missingId;
      }
      // The view found under pr is handed to SpeechLayoutVoiceManagerPreBinding.bind, and the
      // result is stored as pr.
      SpeechLayoutVoiceManagerPreBinding binding_managerLayout = SpeechLayoutVoiceManagerPreBinding.bind(managerLayout);

      return new SpeechActivityRecogniseVoiceBinding((ConstraintLayout) rootView, binding_resultLayout,
          binding_managerLayout);
    }
    // Reached only through a break, with id still holding pg or pr, whichever lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
