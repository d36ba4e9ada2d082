/*
 * Binds the speech_activity_voice_register layout, keeping its ConstraintLayout root and five
 * required children, including a CheckBox and the RelativeLayout it is paired with. The inflate
 * overloads create the view tree and delegate to bind. bind resolves each id in turn and either
 * returns a fully populated instance or throws naming the first missing id, so a caller never
 * receives a binding with null fields.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechActivityVoiceRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStartRecord;

  @NonNull
  public final CheckBox checkboxAgreement;

  @NonNull
  public final RelativeLayout checkboxParent;

  @NonNull
  public final TextView textLine;

  @NonNull
  public final TextView tvAgreement;

  private SpeechActivityVoiceRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStartRecord, @NonNull CheckBox checkboxAgreement,
      @NonNull RelativeLayout checkboxParent, @NonNull TextView textLine,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnStartRecord = btnStartRecord;
    this.checkboxAgreement = checkboxAgreement;
    this.checkboxParent = checkboxParent;
    this.textLine = textLine;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityVoiceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityVoiceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching afterward keeps the inflated root as
    // the value passed to bind. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.speech_activity_voice_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityVoiceRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_start_record;
      TextView btnStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRecord == null) {
        break missingId;
      }

      id = R.id.checkbox_agreement;
      CheckBox checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      id = R.id.checkbox_parent;
      RelativeLayout checkboxParent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxParent == null) {
        break missingId;
      }

      id = R.id.text_line;
      TextView textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new SpeechActivityVoiceRegisterBinding((ConstraintLayout) rootView, btnStartRecord,
          checkboxAgreement, checkboxParent, textLine, tvAgreement);
    }
    // The lookup order is btn_start_record, checkbox_agreement, checkbox_parent, text_line,
    // tv_agreement. For example, if checkbox_parent and tv_agreement are both missing, the message
    // reports checkbox_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
