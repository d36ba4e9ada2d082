/*
 * Exposes the views of a RelativeLayout-rooted layout: a close image, a Lottie animation view, a
 * ProgressBar and three text views, plus rlContent. bind resolves the children in order and throws
 * an exception naming the first absent ID. rlContent is never searched for; bind stores the root
 * itself in it, so rlContent and getRoot() return the same object. Code that changes rlContent
 * therefore changes the root view.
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

public final class FragmentCalibrationSettingMicSetting1Binding implements ViewBinding {
  /**
   * Set from the bind argument and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ProgressBar sysProgress;

  @NonNull
  public final AppCompatTextView tvListening;

  @NonNull
  public final AppCompatTextView tvNoSound;

  @NonNull
  public final AppCompatTextView tvTime;

  private FragmentCalibrationSettingMicSetting1Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LottieAnimationView lottieView,
      @NonNull RelativeLayout rlContent, @NonNull ProgressBar sysProgress,
      @NonNull AppCompatTextView tvListening, @NonNull AppCompatTextView tvNoSound,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.rlContent = rlContent;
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
  public static FragmentCalibrationSettingMicSetting1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationSettingMicSetting1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind. If attachToParent is true, the
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_calibration_setting_mic_setting1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationSettingMicSetting1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return with id holding the failed lookup. If tv_no_sound is absent,
    // id is R.id.tv_no_sound and tv_time is never checked.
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

      // No lookup is done here: findChildViewById searches only below the root, so the root is
      // used directly and id keeps R.id.lottie_view. This cast runs after iv_close and lottie_view
      // are found, so a root that is not a RelativeLayout throws ClassCastException before
      // sys_progress is checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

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

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and rlContent are passed the same object here.
      return new FragmentCalibrationSettingMicSetting1Binding((RelativeLayout) rootView, ivClose,
          lottieView, rlContent, sysProgress, tvListening, tvNoSound, tvTime);
    }
    // This point is reached only through a break, so id always names a view that was searched for
    // and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
