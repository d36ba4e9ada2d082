/*
 * Exposes the views of the fragment_calibration_setting_position_setting_step layout: a close
 * image, a Lottie animation view, a ProgressBar and three text views, all under a RelativeLayout
 * root. inflate builds the tree and delegates to bind. bind resolves the six children by id in a
 * fixed order and stops at the first one that is absent. The private constructor assigns each
 * field once, so holders of a binding can read the fields without null checks.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obratix.R;

public final class FragmentCalibrationSettingPositionSettingStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar sysProgress;

  @NonNull
  public final AppCompatTextView tvListening;

  @NonNull
  public final AppCompatTextView tvNoSound;

  @NonNull
  public final AppCompatTextView tvTime;

  private FragmentCalibrationSettingPositionSettingStepBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LottieAnimationView lottieView,
      @NonNull ProgressBar sysProgress, @NonNull AppCompatTextView tvListening,
      @NonNull AppCompatTextView tvNoSound, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.sysProgress = sysProgress;
    this.tvListening = tvListening;
    this.tvNoSound = tvNoSound;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationSettingPositionSettingStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationSettingPositionSettingStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calibration_setting_position_setting_step, parent, false);
    // Attaching by hand after a detached inflate keeps root as the layout's own root. Passing true
    // to the inflater would have returned the parent instead, and bind would then run its lookups
    // and its cast on the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationSettingPositionSettingStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_close, lottie_view, sys_progress, tv_listening, tv_no_sound,
    // tv_time. If sys_progress is absent, the block exits with id equal to R.id.sys_progress and
    // the last three lookups are skipped.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.sys_progress;
      // The result is cast to ProgressBar at this assignment, so a view with this id but of an
      // unrelated class throws ClassCastException instead of breaking out.
      ProgressBar sysProgress = ViewBindings.findChildViewById(rootView, id);
      if (sysProgress == null) {
        break missingId;
      }

      id = R.id.tv_listening;
      AppCompatTextView tvListening = ViewBindings.findChildViewById(rootView, id);
      if (tvListening == null) {
        break missingId;
      }

      id = R.id.tv_no_sound;
      AppCompatTextView tvNoSound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSound == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentCalibrationSettingPositionSettingStepBinding((RelativeLayout) rootView,
          ivClose, lottieView, sysProgress, tvListening, tvNoSound, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
