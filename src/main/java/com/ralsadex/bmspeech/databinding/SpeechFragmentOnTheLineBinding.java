/*
 * Binds the speech_fragment_on_the_line layout. Its nine required children are a
 * VoiceCallDeviceInfoView, two image views, two check boxes and four text views. inflate builds
 * the tree and hands its root to bind. bind looks each child up by id in declaration order and
 * keeps them with the root in one immutable holder. The first id it fails to find is reported in a
 * NullPointerException, and no binding is returned.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;
import com.ralsadex.bmspeech.widget.VoiceCallDeviceInfoView;

public final class SpeechFragmentOnTheLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VoiceCallDeviceInfoView infoView;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivHandUp;

  /**
   * Typed as CheckBox, so the view with id iv_hands_free must be a CheckBox or subclass; otherwise
   * the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final CheckBox ivHandsFree;

  /**
   * Same rule as ivHandsFree: the view with id iv_mute must be a CheckBox or subclass.
   */
  @NonNull
  public final CheckBox ivMute;

  /**
   * A separate view from ivHandsFree, found under its own id tv_hands_free.
   */
  @NonNull
  public final TextView tvHandsFree;

  @NonNull
  public final TextView tvHangUp;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvTimeCount;

  private SpeechFragmentOnTheLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull VoiceCallDeviceInfoView infoView, @NonNull ImageView ivFloat,
      @NonNull ImageView ivHandUp, @NonNull CheckBox ivHandsFree, @NonNull CheckBox ivMute,
      @NonNull TextView tvHandsFree, @NonNull TextView tvHangUp, @NonNull TextView tvMute,
      @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.ivFloat = ivFloat;
    this.ivHandUp = ivHandUp;
    this.ivHandsFree = ivHandsFree;
    this.ivMute = ivMute;
    this.tvHandsFree = tvHandsFree;
    this.tvHangUp = tvHangUp;
    this.tvMute = tvMute;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechFragmentOnTheLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechFragmentOnTheLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root LayoutParams from parent without
    // adding it; the addView below does that, and needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.speech_fragment_on_the_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechFragmentOnTheLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is info_view, iv_float, iv_hand_up, iv_hands_free, iv_mute, tv_hands_free,
    // tv_hang_up, tv_mute, tv_time_count; if iv_mute and tv_time_count are both missing, the
    // message names iv_mute.
    missingId: {
      id = R.id.info_view;
      VoiceCallDeviceInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.iv_float;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      id = R.id.iv_hand_up;
      ImageView ivHandUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHandUp == null) {
        break missingId;
      }

      id = R.id.iv_hands_free;
      // A view found here that is not a CheckBox throws ClassCastException instead of reaching the
      // null check.
      CheckBox ivHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (ivHandsFree == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      CheckBox ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.tv_hands_free;
      TextView tvHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvHandsFree == null) {
        break missingId;
      }

      id = R.id.tv_hang_up;
      TextView tvHangUp = ViewBindings.findChildViewById(rootView, id);
      if (tvHangUp == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens only after all nine lookups succeed, and
      // throws ClassCastException for another root type.
      return new SpeechFragmentOnTheLineBinding((ConstraintLayout) rootView, infoView, ivFloat,
          ivHandUp, ivHandsFree, ivMute, tvHandsFree, tvHangUp, tvMute, tvTimeCount);
    }
    // Turns the int in id into a resource name, so the message ends with the name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
