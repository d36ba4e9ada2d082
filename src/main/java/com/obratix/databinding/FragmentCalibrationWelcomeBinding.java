/*
 * Ties the calibration welcome layout to typed view fields. Either inflate method expands the
 * layout resource and passes its root to bind. bind finds the five required children by ID and
 * gives them, with the root, to the private constructor. Once an instance exists, every field
 * holds a real view. If any child is missing, bind throws instead of returning a partly filled
 * holder.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class FragmentCalibrationWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoNext;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAcousticLab;

  @NonNull
  public final TextView tvTryNextTime;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private FragmentCalibrationWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoNext, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvAcousticLab, @NonNull TextView tvTryNextTime,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnGoNext = btnGoNext;
    this.ivIcon = ivIcon;
    this.tvAcousticLab = tvAcousticLab;
    this.tvTryNextTime = tvTryNextTime;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so LayoutInflater returns the inflated view rather than
    // the parent. The parent, when present, is used only to resolve the root's layout params.
    View root = inflater.inflate(R.layout.fragment_calibration_welcome, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so that bind still gets the inflated root. A null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the one error path below, with id still
    // holding the ID that was not found. The block returns only when all five lookups succeed.
    missingId: {
      id = R.id.btn_go_next;
      Button btnGoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNext == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_acoustic_lab;
      TextView tvAcousticLab = ViewBindings.findChildViewById(rootView, id);
      if (tvAcousticLab == null) {
        break missingId;
      }

      id = R.id.tv_try_next_time;
      TextView tvTryNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNextTime == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a RelativeLayout. Any other root type fails
      // here with ClassCastException.
      return new FragmentCalibrationWelcomeBinding((RelativeLayout) rootView, btnGoNext, ivIcon,
          tvAcousticLab, tvTryNextTime, tvWelcome);
    }
    // getResourceName turns the bare integer into a readable name. For example, a missing
    // tv_welcome is reported by a name ending in id/tv_welcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
