/*
 * Binds a compact voice layout whose ConstraintLayout root is also the clVoiceTips field, holding
 * an inner ConstraintLayout, a Lottie animation view and a tip text as final fields. inflate
 * builds the tree and passes it to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.galvavia.databinding;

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
import com.galvavia.R;

public final class ItemGalvaViaVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clVoiceTips;

  @NonNull
  public final ConstraintLayout llVoice;

  @NonNull
  public final LottieAnimationView lottieVoiceIng;

  @NonNull
  public final TextView tvVoiceTips;

  @NonNull
  public static ItemGalvaViaVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is always refused during inflation so the parent only sets layout parameters; with
   * attachToParent true the parent must be non-null for addView.
   */
  @NonNull
  public static ItemGalvaViaVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_asst_voice, parent, false);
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

  private ItemGalvaViaVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoiceTips, @NonNull ConstraintLayout llVoice,
      @NonNull LottieAnimationView lottieVoiceIng, @NonNull TextView tvVoiceTips) {
    this.rootView = rootView;
    this.clVoiceTips = clVoiceTips;
    this.llVoice = llVoice;
    this.lottieVoiceIng = lottieVoiceIng;
    this.tvVoiceTips = tvVoiceTips;
  }

  @NonNull
  public static ItemGalvaViaVoiceBinding bind(@NonNull View rootView) {
    // Assigning the root to clVoiceTips needs no lookup, so only the three child lookups below can
    // break out, each after storing its own id. A root of another type throws ClassCastException
    // here.
    int id;
    missingId: {
      ConstraintLayout clVoiceTips = (ConstraintLayout) rootView;

      id = R.id.llVoice;
      ConstraintLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.lottie_voice_ing;
      LottieAnimationView lottieVoiceIng = ViewBindings.findChildViewById(rootView, id);
      if (lottieVoiceIng == null) {
        break missingId;
      }

      // The searched id is tvVoiceTips; a layout that names this text differently reaches the
      // break with this id.
      id = R.id.tvVoiceTips;
      TextView tvVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTips == null) {
        break missingId;
      }

      return new ItemGalvaViaVoiceBinding((ConstraintLayout) rootView, clVoiceTips, llVoice,
          lottieVoiceIng, tvVoiceTips);
    }
    // Runs only after a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
