/*
 * Holds typed references to the views of the clone-timbre detail layout: a poster and play icon,
 * four key-value rows, audition and state containers, two buttons, a tip text, and two included
 * sub-layouts wrapped in their own binding objects. inflate creates the view tree and delegates to
 * bind, which resolves every child by id in a fixed order and gives up at the first one that is
 * missing. The included sub-layouts are bound while the lookups run, so the outer binding is built
 * only after both inner bindings exist.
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
import com.ralsadex.libbaseui.view.SimpleKeyValueView;

public final class SpeechActivityCloneTimberDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout infoParent;

  @NonNull
  public final ImageView ivPlayIc;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final SimpleKeyValueView kvAge;

  @NonNull
  public final SimpleKeyValueView kvGender;

  @NonNull
  public final SimpleKeyValueView kvNickname;

  @NonNull
  public final SimpleKeyValueView kvRecordTime;

  @NonNull
  public final ConstraintLayout layoutAudition;

  /**
   * Stores the binding of the included layout rather than its root view, so callers reach the
   * included views through this object.
   */
  @NonNull
  public final SpeechLayoutTimberCreateFailBinding layoutCreateFail;

  @NonNull
  public final SpeechLayoutTimberCreatingBinding layoutCreating;

  @NonNull
  public final ConstraintLayout layoutState;

  @NonNull
  public final TextView mainButton;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance comes from bind after each of the fourteen child references has
   * been found.
   */
  private SpeechActivityCloneTimberDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout infoParent, @NonNull ImageView ivPlayIc,
      @NonNull ImageView ivPoster, @NonNull SimpleKeyValueView kvAge,
      @NonNull SimpleKeyValueView kvGender, @NonNull SimpleKeyValueView kvNickname,
      @NonNull SimpleKeyValueView kvRecordTime, @NonNull ConstraintLayout layoutAudition,
      @NonNull SpeechLayoutTimberCreateFailBinding layoutCreateFail,
      @NonNull SpeechLayoutTimberCreatingBinding layoutCreating,
      @NonNull ConstraintLayout layoutState, @NonNull TextView mainButton,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.infoParent = infoParent;
    this.ivPlayIc = ivPlayIc;
    this.ivPoster = ivPoster;
    this.kvAge = kvAge;
    this.kvGender = kvGender;
    this.kvNickname = kvNickname;
    this.kvRecordTime = kvRecordTime;
    this.layoutAudition = layoutAudition;
    this.layoutCreateFail = layoutCreateFail;
    this.layoutCreating = layoutCreating;
    this.layoutState = layoutState;
    this.mainButton = mainButton;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityCloneTimberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityCloneTimberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the addView below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.speech_activity_clone_timber_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityCloneTimberDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is neither looked up nor typed until the constructor call, where it is cast to
      // ConstraintLayout. Lookups start directly with the children.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.info_parent;
      LinearLayout infoParent = ViewBindings.findChildViewById(rootView, id);
      if (infoParent == null) {
        break missingId;
      }

      id = R.id.iv_play_ic;
      ImageView ivPlayIc = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIc == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.kv_age;
      SimpleKeyValueView kvAge = ViewBindings.findChildViewById(rootView, id);
      if (kvAge == null) {
        break missingId;
      }

      id = R.id.kv_gender;
      SimpleKeyValueView kvGender = ViewBindings.findChildViewById(rootView, id);
      if (kvGender == null) {
        break missingId;
      }

      id = R.id.kv_nickname;
      SimpleKeyValueView kvNickname = ViewBindings.findChildViewById(rootView, id);
      if (kvNickname == null) {
        break missingId;
      }

      id = R.id.kv_record_time;
      SimpleKeyValueView kvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (kvRecordTime == null) {
        break missingId;
      }

      id = R.id.layout_audition;
      ConstraintLayout layoutAudition = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudition == null) {
        break missingId;
      }

      id = R.id.layout_create_fail;
      // Typed as a plain View because it is handed straight to the included layout's binding
      // rather than stored.
      View layoutCreateFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateFail == null) {
        break missingId;
      }
      // Called before layout_creating and the later ids are looked up, so anything this call
      // throws surfaces ahead of their checks.
      SpeechLayoutTimberCreateFailBinding binding_layoutCreateFail = SpeechLayoutTimberCreateFailBinding.bind(layoutCreateFail);

      id = R.id.layout_creating;
      View layoutCreating = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreating == null) {
        break missingId;
      }
      SpeechLayoutTimberCreatingBinding binding_layoutCreating = SpeechLayoutTimberCreatingBinding.bind(layoutCreating);

      id = R.id.layout_state;
      ConstraintLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.main_button;
      TextView mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so a missing child is reported even
      // when the root type is also wrong.
      return new SpeechActivityCloneTimberDetailBinding((ConstraintLayout) rootView, btnConfirm,
          infoParent, ivPlayIc, ivPoster, kvAge, kvGender, kvNickname, kvRecordTime, layoutAudition,
          binding_layoutCreateFail, binding_layoutCreating, layoutState, mainButton, tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so if only the last
    // lookup fails, the message ends in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
