/*
 * Binds the two views of the speech_dialog_submit layout, a Lottie animation and a message text,
 * under a CardView root. inflate creates the tree and passes it to bind. bind finds both children
 * by id and builds the binding only when both exist; otherwise it throws and names the missing id.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmspeech.R;

public final class SpeechDialogSubmitBinding implements ViewBinding {
  /**
   * The root of this layout is a CardView, so getRoot returns that type rather than a
   * ConstraintLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView iconLottie;

  @NonNull
  public final TextView messageTv;

  private SpeechDialogSubmitBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView iconLottie, @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.iconLottie = iconLottie;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechDialogSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechDialogSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the addView call below. Passing parent lets the inflater
    // derive layout params for the CardView.
    View root = inflater.inflate(R.layout.speech_dialog_submit, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechDialogSubmitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // icon_lottie is checked before message_tv. If both are absent, the exception names
    // icon_lottie.
    missingId: {
      id = R.id.icon_lottie;
      LottieAnimationView iconLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconLottie == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CardView.
      return new SpeechDialogSubmitBinding((CardView) rootView, iconLottie, messageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
