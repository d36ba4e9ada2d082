/*
 * Binds a layout whose root is a LinearLayout to final fields for a button, a nested LinearLayout
 * (llComplete) and a Lottie animation view. The inflate overloads build the tree and pass its root
 * to bind. bind returns an instance only when all three children are found; otherwise it throws an
 * exception naming the first absent ID.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obratix.R;

public final class FragmentCalibrationSettingPositionFinishBinding implements ViewBinding {
  /**
   * Same object as the bind argument; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoNext;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LottieAnimationView lottieView;

  private FragmentCalibrationSettingPositionFinishBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoNext, @NonNull LinearLayout llComplete,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.btnGoNext = btnGoNext;
    this.llComplete = llComplete;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationSettingPositionFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationSettingPositionFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind. A true flag is honoured by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_calibration_setting_position_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationSettingPositionFinishBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The checks stop at the first break. With btn_go_next absent, id stays at R.id.btn_go_next
    // and the other two lookups never run.
    missingId: {
      id = R.id.btn_go_next;
      Button btnGoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNext == null) {
        break missingId;
      }

      // Although it has the root's type, llComplete must be a child with this ID;
      // findChildViewById looks only below the root, so the root itself cannot match.
      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and only after all three
      // lookups have succeeded.
      return new FragmentCalibrationSettingPositionFinishBinding((LinearLayout) rootView, btnGoNext,
          llComplete, lottieView);
    }
    // This point is reached only through a break, so the name shown is the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
