/*
 * Binds the speech_activity_voice_record_result layout, which has a ConstraintLayout root and nine
 * required views. One further included section is wrapped in its own
 * SpeechLayoutRecordSuccessInfoBinding rather than kept as a View. inflate creates the tree and
 * hands it to bind. bind walks the ids in a fixed order and throws at the first one that is
 * missing; otherwise it passes every reference to the private constructor. The included section's
 * children are reached through layoutSuccessInfo's own fields, not through this class.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechActivityVoiceRecordResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSuccessCompleteParent;

  @NonNull
  public final ImageView ivStateImage;

  @NonNull
  public final ConstraintLayout layoutFailInfo;

  /**
   * A nested binding object, not a View; bind builds it from the view found under
   * layout_success_info.
   */
  @NonNull
  public final SpeechLayoutRecordSuccessInfoBinding layoutSuccessInfo;

  @NonNull
  public final TextView mainButton;

  @NonNull
  public final TextView mainButtonFail;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateContent;

  @NonNull
  public final TextView tvTips;

  private SpeechActivityVoiceRecordResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSuccessCompleteParent, @NonNull ImageView ivStateImage,
      @NonNull ConstraintLayout layoutFailInfo,
      @NonNull SpeechLayoutRecordSuccessInfoBinding layoutSuccessInfo,
      @NonNull TextView mainButton, @NonNull TextView mainButtonFail,
      @NonNull TextView secondaryButton, @NonNull TextView tvState,
      @NonNull TextView tvStateContent, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSuccessCompleteParent = btnSuccessCompleteParent;
    this.ivStateImage = ivStateImage;
    this.layoutFailInfo = layoutFailInfo;
    this.layoutSuccessInfo = layoutSuccessInfo;
    this.mainButton = mainButton;
    this.mainButtonFail = mainButtonFail;
    this.secondaryButton = secondaryButton;
    this.tvState = tvState;
    this.tvStateContent = tvStateContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityVoiceRecordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityVoiceRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflation so that the returned view is the layout root
    // rather than the parent. This also means that attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.speech_activity_voice_record_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityVoiceRecordResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_success_complete_parent;
      LinearLayout btnSuccessCompleteParent = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessCompleteParent == null) {
        break missingId;
      }

      id = R.id.iv_state_image;
      ImageView ivStateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStateImage == null) {
        break missingId;
      }

      id = R.id.layout_fail_info;
      ConstraintLayout layoutFailInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailInfo == null) {
        break missingId;
      }

      id = R.id.layout_success_info;
      // Kept as a plain View because this step only checks that the view exists; its typed
      // children are resolved by the nested bind below.
      View layoutSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessInfo == null) {
        break missingId;
      }
      // The nested bind runs before main_button and the later ids are checked, so any exception it
      // raises surfaces ahead of a missing view further down this list.
      SpeechLayoutRecordSuccessInfoBinding binding_layoutSuccessInfo = SpeechLayoutRecordSuccessInfoBinding.bind(layoutSuccessInfo);

      id = R.id.main_button;
      TextView mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.main_button_fail;
      TextView mainButtonFail = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonFail == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_content;
      TextView tvStateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStateContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new SpeechActivityVoiceRecordResultBinding((ConstraintLayout) rootView,
          btnSuccessCompleteParent, ivStateImage, layoutFailInfo, binding_layoutSuccessInfo,
          mainButton, mainButtonFail, secondaryButton, tvState, tvStateContent, tvTips);
    }
    // If tv_state and tv_tips are both absent, id still holds tv_state's value when the block is
    // left, and getResourceName turns that into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
