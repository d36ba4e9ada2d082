/*
 * Binds the fragment_calibration_micro_calibrated layout. Its RelativeLayout root holds a close
 * icon, two Lottie animation views, a CalibrationStepView, a ProgressBar and four text views. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up the children in a
 * fixed order and reuses the root as rlContent without a lookup. If all nine lookups succeed, the
 * private constructor stores the root and ten view references. Otherwise the first absent ID is
 * reported in a NullPointerException.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obratix.R;
import com.obratix.view.CalibrationStepView;

/**
 * A view binding class for the layout res/layout/fragment_calibration_micro_calibrated.xml.
 */
public final class FragmentCalibrationMicroCalibratedBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. The same object is also exposed as rlContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Two separate Lottie views, each with its own ID, so each one is found and held on its own.
   */
  @NonNull
  public final LottieAnimationView lottieView2;

  @NonNull
  public final LottieAnimationView lottieView3;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Typed as the app's own CalibrationStepView. findChildViewById's generic result is assigned to
   * this type, so a step_view of another class fails with ClassCastException rather than the
   * missing-ID error.
   */
  @NonNull
  public final CalibrationStepView stepView;

  @NonNull
  public final ProgressBar sysProgress;

  @NonNull
  public final AppCompatTextView tvListening;

  @NonNull
  public final AppCompatTextView tvNoSound;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static FragmentCalibrationMicroCalibratedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params have no container to apply to until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationMicroCalibratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params for that parent, while the
    // add below stays under the caller's control.
    View root = inflater.inflate(R.layout.fragment_calibration_micro_calibrated, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentCalibrationMicroCalibratedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LottieAnimationView lottieView2,
      @NonNull LottieAnimationView lottieView3, @NonNull RelativeLayout rlContent,
      @NonNull CalibrationStepView stepView, @NonNull ProgressBar sysProgress,
      @NonNull AppCompatTextView tvListening, @NonNull AppCompatTextView tvNoSound,
      @NonNull AppCompatTextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lottieView2 = lottieView2;
    this.lottieView3 = lottieView3;
    this.rlContent = rlContent;
    this.stepView = stepView;
    this.sysProgress = sysProgress;
    this.tvListening = tvListening;
    this.tvNoSound = tvNoSound;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCalibrationMicroCalibratedBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottie_view2;
      LottieAnimationView lottieView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView2 == null) {
        break missingId;
      }

      id = R.id.lottie_view3;
      LottieAnimationView lottieView3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView3 == null) {
        break missingId;
      }

      // rlContent is the root, so no ID is set or checked here. If step_view is missing next, id
      // holds R.id.step_view rather than any ID for rlContent.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.step_view;
      CalibrationStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.sys_progress;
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

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root cast already succeeded above for rlContent, so this repeat cast cannot fail.
      // The constructor runs only after all nine lookups have returned views.
      return new FragmentCalibrationMicroCalibratedBinding((RelativeLayout) rootView, ivClose,
          lottieView2, lottieView3, rlContent, stepView, sysProgress, tvListening, tvNoSound, tvTip,
          tvTitle);
    }
    // If step_view is absent, the message ends with "com.obratix:id/step_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
