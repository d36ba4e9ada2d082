/*
 * Holds typed references to the four required child views of the speech_activity_voice_record
 * layout and to its ConstraintLayout root. Either inflate overload creates the view tree and
 * passes it to bind. bind looks up each child by id and builds the object only when every one is
 * present. bind can also wrap a view tree that was inflated elsewhere, and since all references
 * are final, one instance stays tied to one view tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmspeech.R;

public final class SpeechActivityVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView tvTitle;

  private SpeechActivityVoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnStop, @NonNull LottieAnimationView lottiePlay,
      @NonNull TextView tvTimeCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStop = btnStop;
    this.lottiePlay = lottiePlay;
    this.tvTimeCount = tvTimeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and it
    // returns the inflated root itself rather than the parent, which is what bind needs; the root
    // is then attached by hand. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.speech_activity_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityVoiceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_stop;
      ImageView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SpeechActivityVoiceRecordBinding((ConstraintLayout) rootView, btnStop, lottiePlay,
          tvTimeCount, tvTitle);
    }
    // Ids are checked in the order btn_stop, lottie_play, tv_time_count, tv_title, so if both
    // lottie_play and tv_title are absent the message names lottie_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
