/*
 * Binds the three required views of the fragment_calibration_setting_position_set_phone_nomal
 * layout (a button, a Lottie animation view and a CalibrationStepView) under a RelativeLayout
 * root. inflate hands the new tree to bind, which checks each view in turn and constructs the
 * binding only when all three are found.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obratix.R;
import com.obratix.view.CalibrationStepView;

public final class FragmentCalibrationSettingPositionSetPhoneNomalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoNext;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final CalibrationStepView stepView;

  private FragmentCalibrationSettingPositionSetPhoneNomalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoNext, @NonNull LottieAnimationView lottieView,
      @NonNull CalibrationStepView stepView) {
    this.rootView = rootView;
    this.btnGoNext = btnGoNext;
    this.lottieView = lottieView;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationSettingPositionSetPhoneNomalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationSettingPositionSetPhoneNomalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calibration_setting_position_set_phone_nomal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationSettingPositionSetPhoneNomalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the lookup that failed, so the exception names that view. For example,
    // with btn_go_next present and lottie_view absent, step_view is never checked and the message
    // reports lottie_view.
    missingId: {
      id = R.id.btn_go_next;
      Button btnGoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNext == null) {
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

      return new FragmentCalibrationSettingPositionSetPhoneNomalBinding((RelativeLayout) rootView,
          btnGoNext, lottieView, stepView);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
