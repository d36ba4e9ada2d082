/*
 * Binds the speech_fragment_voice_call layout: a VoiceCallDeviceInfoView, the image view iv_cancel
 * and the text view tv_cancel. inflate builds the tree and passes its root to bind. bind finds the
 * three children in that order and stores them with the root in an immutable holder. If a child is
 * missing, bind throws a NullPointerException that names the first missing id.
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

public final class SpeechFragmentVoiceCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VoiceCallDeviceInfoView infoView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvCancel;

  private SpeechFragmentVoiceCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull VoiceCallDeviceInfoView infoView, @NonNull ImageView ivCancel,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.ivCancel = ivCancel;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechFragmentVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechFragmentVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root LayoutParams from parent; the
    // explicit addView then needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.speech_fragment_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechFragmentVoiceCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With info_view and tv_cancel both missing, the loop never reaches tv_cancel, so the message
    // names info_view.
    missingId: {
      id = R.id.info_view;
      // The generic result is cast to VoiceCallDeviceInfoView, so a view of another type under
      // info_view throws ClassCastException.
      VoiceCallDeviceInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new SpeechFragmentVoiceCallBinding((ConstraintLayout) rootView, infoView, ivCancel,
          tvCancel);
    }
    // Resolves the int in id to its resource name for the message, such as one ending in
    // id/iv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
