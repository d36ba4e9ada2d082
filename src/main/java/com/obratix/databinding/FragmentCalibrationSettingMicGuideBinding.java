/*
 * Binds a RelativeLayout-rooted layout that holds six required children: a LinearLayout container,
 * a button, a close image, a CalibrationStepView, a text view and a player view (videoViewMic).
 * inflate produces the tree and bind resolves the children in declaration order. Any absent child
 * aborts construction with an exception naming its ID, so every public field of a returned
 * instance refers to a view.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;
import com.obratix.view.CalibrationStepView;
import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView;

public final class FragmentCalibrationSettingMicGuideBinding implements ViewBinding {
  /**
   * The view passed to bind, typed as RelativeLayout so getRoot needs no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final Button btnGoNext;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CalibrationStepView stepView;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TCLPlayerView videoViewMic;

  private FragmentCalibrationSettingMicGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomInfoContainer, @NonNull Button btnGoNext,
      @NonNull AppCompatImageView ivClose, @NonNull CalibrationStepView stepView,
      @NonNull AppCompatTextView tvInfo, @NonNull TCLPlayerView videoViewMic) {
    this.rootView = rootView;
    this.bottomInfoContainer = bottomInfoContainer;
    this.btnGoNext = btnGoNext;
    this.ivClose = ivClose;
    this.stepView = stepView;
    this.tvInfo = tvInfo;
    this.videoViewMic = videoViewMic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationSettingMicGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent: the result carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationSettingMicGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always yields the layout root for bind. When attachToParent is true,
    // the addView below runs and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_calibration_setting_mic_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationSettingMicGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each check can break out before the return. With only tv_info and videoViewMic absent, the
    // first four lookups pass, id is left at R.id.tv_info, and videoViewMic is never searched.
    missingId: {
      id = R.id.bottom_info_container;
      LinearLayout bottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoContainer == null) {
        break missingId;
      }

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

      id = R.id.step_view;
      CalibrationStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // As the last check, a missing player view is reported only when the five views before it
      // were all found.
      id = R.id.videoViewMic;
      TCLPlayerView videoViewMic = ViewBindings.findChildViewById(rootView, id);
      if (videoViewMic == null) {
        break missingId;
      }

      // The cast happens after every lookup, so a root of the wrong type raises ClassCastException
      // rather than the missing-view exception.
      return new FragmentCalibrationSettingMicGuideBinding((RelativeLayout) rootView,
          bottomInfoContainer, btnGoNext, ivClose, stepView, tvInfo, videoViewMic);
    }
    // getResourceName turns the stored int ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
