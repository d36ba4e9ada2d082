/*
 * Binds a LinearLayout-rooted layout to final fields for a button, a close image, a Lottie
 * animation view and a text view. Both inflate overloads build the tree and pass its root to bind.
 * bind resolves the four children in a fixed order and returns an instance only if all of them
 * exist; otherwise it throws an exception naming the first absent ID.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obratix.R;

public final class FragmentCalibrationSettingMicSuccessBinding implements ViewBinding {
  /**
   * The view bind received, typed as LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoNext;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tvSuccessTip;

  private FragmentCalibrationSettingMicSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoNext, @NonNull AppCompatImageView ivClose,
      @NonNull LottieAnimationView lottieView, @NonNull AppCompatTextView tvSuccessTip) {
    this.rootView = rootView;
    this.btnGoNext = btnGoNext;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.tvSuccessTip = tvSuccessTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationSettingMicSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationSettingMicSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. A true
    // attachToParent is handled by addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_calibration_setting_mic_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationSettingMicSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Checks run in field order and stop at the first break. If btn_go_next is present but
    // iv_close and lottie_view are both absent, id stays at R.id.iv_close and the message names
    // only that ID.
    missingId: {
      id = R.id.btn_go_next;
      Button btnGoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNext == null) {
        break missingId;
      }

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

      id = R.id.tv_success_tip;
      AppCompatTextView tvSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other type. This can happen only after all
      // four children were found.
      return new FragmentCalibrationSettingMicSuccessBinding((LinearLayout) rootView, btnGoNext,
          ivClose, lottieView, tvSuccessTip);
    }
    // The int ID is turned into its resource name, so the message shows the name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
