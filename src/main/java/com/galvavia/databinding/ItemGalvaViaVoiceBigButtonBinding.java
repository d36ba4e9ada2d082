/*
 * Binds a large voice-button layout whose ConstraintLayout root doubles as the clVoiceTips field.
 * Its children are a bottom voice image, a PngPlayView and an ImageView for the press effects, an
 * inner ConstraintLayout, a Lottie animation view and a tip text, all held as final fields.
 * inflate builds the tree and passes it to bind. bind finds the five children below the root, and
 * a null result for any of them ends in a NullPointerException naming that id.
 */
package com.galvavia.databinding;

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
import com.galvavia.R;
import com.galvavia.view.PngPlayView;

public final class ItemGalvaViaVoiceBigButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root itself to this field.
   */
  @NonNull
  public final ConstraintLayout clVoiceTips;

  @NonNull
  public final ImageView ivBottomVoice;

  @NonNull
  public final PngPlayView ivPressBlueColor;

  @NonNull
  public final ImageView ivPressRedColor;

  @NonNull
  public final ConstraintLayout llVoice;

  @NonNull
  public final LottieAnimationView lottieVoiceIng;

  @NonNull
  public final TextView tvVoiceTips;

  /**
   * No parent is used, so the root has no container layout parameters and stays detached.
   */
  @NonNull
  public static ItemGalvaViaVoiceBigButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters at inflate time; addView is called by hand when
   * attachToParent is true and throws if parent is null.
   */
  @NonNull
  public static ItemGalvaViaVoiceBigButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_asst_voice_big_button, parent, false);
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

  private ItemGalvaViaVoiceBigButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoiceTips, @NonNull ImageView ivBottomVoice,
      @NonNull PngPlayView ivPressBlueColor, @NonNull ImageView ivPressRedColor,
      @NonNull ConstraintLayout llVoice, @NonNull LottieAnimationView lottieVoiceIng,
      @NonNull TextView tvVoiceTips) {
    this.rootView = rootView;
    this.clVoiceTips = clVoiceTips;
    this.ivBottomVoice = ivBottomVoice;
    this.ivPressBlueColor = ivPressBlueColor;
    this.ivPressRedColor = ivPressRedColor;
    this.llVoice = llVoice;
    this.lottieVoiceIng = lottieVoiceIng;
    this.tvVoiceTips = tvVoiceTips;
  }

  @NonNull
  public static ItemGalvaViaVoiceBigButtonBinding bind(@NonNull View rootView) {
    // The root cast comes first and is not a lookup, so it cannot trigger the break; a
    // non-ConstraintLayout root throws ClassCastException before any child is checked.
    int id;
    missingId: {
      ConstraintLayout clVoiceTips = (ConstraintLayout) rootView;

      // Every following lookup stores its id before searching, so a null result leaves id naming
      // that child. For example, if only the Lottie view is absent, four lookups succeed and the
      // message reports lottie_voice_ing.
      id = R.id.iv_bottom_voice;
      ImageView ivBottomVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomVoice == null) {
        break missingId;
      }

      id = R.id.iv_press_blue_color;
      PngPlayView ivPressBlueColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPressBlueColor == null) {
        break missingId;
      }

      id = R.id.iv_press_red_color;
      ImageView ivPressRedColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPressRedColor == null) {
        break missingId;
      }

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

      id = R.id.tv_voice_tips;
      TextView tvVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTips == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ItemGalvaViaVoiceBigButtonBinding((ConstraintLayout) rootView, clVoiceTips,
          ivBottomVoice, ivPressBlueColor, ivPressRedColor, llVoice, lottieVoiceIng, tvVoiceTips);
    }
    // The id is shown by resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
