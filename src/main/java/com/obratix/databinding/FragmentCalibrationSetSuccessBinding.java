/*
 * Wraps a layout whose root is a LinearLayout, exposing one button and two text views as final
 * fields. The inflate overloads build the view tree and pass its root to bind. bind checks the
 * three children in a fixed order and returns a filled instance, or stops at the first absent one
 * and throws.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class FragmentCalibrationSetSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoNext;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTip;

  private FragmentCalibrationSetSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoNext, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnGoNext = btnGoNext;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationSetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationSetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root; attaching, if asked,
    // happens by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calibration_set_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationSetSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The lookup stops at the first break. If tv_name and tv_tip are both absent, id still holds
    // R.id.tv_name, so only tv_name appears in the message.
    missingId: {
      id = R.id.btn_go_next;
      Button btnGoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentCalibrationSetSuccessBinding((LinearLayout) rootView, btnGoNext, tvName,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised here, during inflate or bind, with the resource name, instead of
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
