/*
 * Binds the timbre-creating layout: a ConstraintLayout root holding a Lottie animation view and
 * two TextViews. inflate loads the layout and passes its root to bind. bind checks lottie_view,
 * tv_creating and tv_wait in that order, then either builds the binding or throws, naming the
 * first id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmspeech.R;

public final class SpeechLayoutTimberCreatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvCreating;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public static SpeechLayoutTimberCreatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechLayoutTimberCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value for bind, while parent still
    // supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.speech_layout_timber_creating, parent, false);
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

  private SpeechLayoutTimberCreatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvCreating,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.tvCreating = tvCreating;
    this.tvWait = tvWait;
  }

  @NonNull
  public static SpeechLayoutTimberCreatingBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup; breaking out leaves it on the id that returned null.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // For example, with both tv_creating and tv_wait missing, the block exits here and only
      // tv_creating is reported.
      id = R.id.tv_creating;
      TextView tvCreating = ViewBindings.findChildViewById(rootView, id);
      if (tvCreating == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new SpeechLayoutTimberCreatingBinding((ConstraintLayout) rootView, lottieView,
          tvCreating, tvWait);
    }
    // The numeric id is turned into its resource name so the exception identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
