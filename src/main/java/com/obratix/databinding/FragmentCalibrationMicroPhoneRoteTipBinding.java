/*
 * Gives typed access to the views of one inflated layout: a RelativeLayout root holding a button,
 * an image view, a Lottie animation view and a CalibrationStepView. Both inflate overloads end in
 * bind, which finds each child under the root and either builds the instance or throws an
 * exception naming the first absent ID. After construction nothing is looked up again, so the
 * fields keep the views that existed when bind ran.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obratix.R;
import com.obratix.view.CalibrationStepView;

public final class FragmentCalibrationMicroPhoneRoteTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoNext;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final CalibrationStepView stepView;

  private FragmentCalibrationMicroPhoneRoteTipBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoNext, @NonNull AppCompatImageView ivClose,
      @NonNull LottieAnimationView lottieView, @NonNull CalibrationStepView stepView) {
    this.rootView = rootView;
    this.btnGoNext = btnGoNext;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationMicroPhoneRoteTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without parent layout params and detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationMicroPhoneRoteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, so
    // bind always receives that root while parent still supplies layout params. Attaching is then
    // done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calibration_micro_phone_rote_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationMicroPhoneRoteTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed check breaks past the return, leaving id at that lookup: if iv_close is absent but
    // btn_go_next was found, id holds R.id.iv_close and only that name is reported.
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

      id = R.id.step_view;
      CalibrationStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, and only after
      // all four lookups have succeeded.
      return new FragmentCalibrationMicroPhoneRoteTipBinding((RelativeLayout) rootView, btnGoNext,
          ivClose, lottieView, stepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
