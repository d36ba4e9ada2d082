/*
 * Binds the speech_fragment_incoming_call layout: a VoiceCallDeviceInfoView, two image views
 * iv_answer and iv_refuse, and two text views tv_hands_free and tv_mute. inflate builds the tree
 * and passes its root to bind. bind finds the five children in a fixed order and stores them with
 * the root in an immutable holder. If any is missing, bind throws a NullPointerException that
 * names the first one not found.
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

import com.ralsadex.bmspeech.R;
import com.ralsadex.bmspeech.widget.VoiceCallDeviceInfoView;

public final class SpeechFragmentIncomingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VoiceCallDeviceInfoView infoView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final TextView tvHandsFree;

  @NonNull
  public final TextView tvMute;

  private SpeechFragmentIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull VoiceCallDeviceInfoView infoView, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivRefuse, @NonNull TextView tvHandsFree, @NonNull TextView tvMute) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.ivAnswer = ivAnswer;
    this.ivRefuse = ivRefuse;
    this.tvHandsFree = tvHandsFree;
    this.tvMute = tvMute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechFragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechFragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root LayoutParams from parent;
    // addView attaches it afterwards, and throws NullPointerException if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.speech_fragment_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechFragmentIncomingCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run info_view, iv_answer, iv_refuse, tv_hands_free, tv_mute; if both iv_refuse
    // and tv_mute are missing, the message names iv_refuse.
    missingId: {
      id = R.id.info_view;
      // The generic lookup is cast to the declared type, so a view under info_view that is not a
      // VoiceCallDeviceInfoView throws ClassCastException.
      VoiceCallDeviceInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_refuse;
      ImageView ivRefuse = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuse == null) {
        break missingId;
      }

      id = R.id.tv_hands_free;
      TextView tvHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvHandsFree == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a non-ConstraintLayout root fails only once
      // every child was found.
      return new SpeechFragmentIncomingCallBinding((ConstraintLayout) rootView, infoView, ivAnswer,
          ivRefuse, tvHandsFree, tvMute);
    }
    // getResourceName turns the int in id into a readable name for the message, such as one ending
    // in id/tv_mute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
