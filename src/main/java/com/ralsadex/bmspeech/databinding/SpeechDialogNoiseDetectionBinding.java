/*
 * Holds typed references to the views of the noise detection dialog layout, so callers reach them
 * as fields instead of looking each one up. The static inflate methods build the view tree from
 * R.layout.speech_dialog_noise_detection and pass its root to bind. bind resolves all thirteen
 * child views by id and only then calls the private constructor. A binding therefore exists with
 * every field filled, or is never created, because bind throws as soon as one id is not found.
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

/**
 * Instances do not change after construction: every field is final, and only bind calls the
 * private constructor.
 */
public final class SpeechDialogNoiseDetectionBinding implements ViewBinding {
  /**
   * Exposed to callers only through getRoot; bind casts the inflated root to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ConstraintLayout layoutDetection;

  @NonNull
  public final ConstraintLayout layoutDetectionFail;

  @NonNull
  public final ConstraintLayout layoutDetectionSuccess;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class for lottie_view, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView mainButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDetection;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvFailTips;

  /**
   * Receives views that bind has already checked for null, and stores them without any checks of
   * its own.
   */
  private SpeechDialogNoiseDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFail, @NonNull ImageView ivSuccess,
      @NonNull ConstraintLayout layoutDetection, @NonNull ConstraintLayout layoutDetectionFail,
      @NonNull ConstraintLayout layoutDetectionSuccess, @NonNull LottieAnimationView lottieView,
      @NonNull TextView mainButton, @NonNull TextView title, @NonNull TextView tvCountDown,
      @NonNull TextView tvDetection, @NonNull TextView tvFail, @NonNull TextView tvFailTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFail = ivFail;
    this.ivSuccess = ivSuccess;
    this.layoutDetection = layoutDetection;
    this.layoutDetectionFail = layoutDetectionFail;
    this.layoutDetectionSuccess = layoutDetectionSuccess;
    this.lottieView = lottieView;
    this.mainButton = mainButton;
    this.title = title;
    this.tvCountDown = tvCountDown;
    this.tvDetection = tvDetection;
    this.tvFail = tvFail;
    this.tvFailTips = tvFailTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static SpeechDialogNoiseDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechDialogNoiseDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, and attaching is done by addView below. parent
    // is still passed so the inflater can build layout params for the root from it.
    View root = inflater.inflate(R.layout.speech_dialog_noise_detection, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one not found.
   * ViewBindings.findChildViewById searches the children of rootView at any depth but skips
   * rootView itself, so an id on the root never matches.
   */
  @NonNull
  public static SpeechDialogNoiseDetectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing. Example: if both title and tv_fail are absent, title is checked first, and the
    // message names title.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.layout_detection;
      ConstraintLayout layoutDetection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetection == null) {
        break missingId;
      }

      id = R.id.layout_detection_fail;
      ConstraintLayout layoutDetectionFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectionFail == null) {
        break missingId;
      }

      id = R.id.layout_detection_success;
      ConstraintLayout layoutDetectionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectionSuccess == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.main_button;
      TextView mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_detection;
      TextView tvDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvDetection == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_fail_tips;
      TextView tvFailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new SpeechDialogNoiseDetectionBinding((ConstraintLayout) rootView, ivClose, ivFail,
          ivSuccess, layoutDetection, layoutDetectionFail, layoutDetectionSuccess, lottieView,
          mainButton, title, tvCountDown, tvDetection, tvFail, tvFailTips);
    }
    // getResourceName gives the full name in package:type/entry form, which is easier to read in
    // the message than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, not later when the field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
