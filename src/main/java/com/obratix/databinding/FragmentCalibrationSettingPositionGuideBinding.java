/*
 * Holds typed references to the views of the fragment_calibration_setting_position_guide layout,
 * so callers can reach them without their own lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds six required descendants by id and passes them, with
 * the root, to the private constructor. bind can also be called directly on a view tree inflated
 * elsewhere. Every field is final and non-null once constructed, so a binding is either complete
 * or bind throws.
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

public final class FragmentCalibrationSettingPositionGuideBinding implements ViewBinding {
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
  public final TCLPlayerView videoViewPos;

  private FragmentCalibrationSettingPositionGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomInfoContainer, @NonNull Button btnGoNext,
      @NonNull AppCompatImageView ivClose, @NonNull CalibrationStepView stepView,
      @NonNull AppCompatTextView tvInfo, @NonNull TCLPlayerView videoViewPos) {
    this.rootView = rootView;
    this.bottomInfoContainer = bottomInfoContainer;
    this.btnGoNext = btnGoNext;
    this.ivClose = ivClose;
    this.stepView = stepView;
    this.tvInfo = tvInfo;
    this.videoViewPos = videoViewPos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationSettingPositionGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationSettingPositionGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can still give the root layout params from
    // it, while attaching is left to the next step; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_calibration_setting_position_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationSettingPositionGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break id holds the first missing view
    // in this order. For example, if bottom_info_container is found but btn_go_next is not, the
    // message names btn_go_next and the last four ids are never searched.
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

      id = R.id.videoViewPos;
      TCLPlayerView videoViewPos = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPos == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCalibrationSettingPositionGuideBinding((RelativeLayout) rootView,
          bottomInfoContainer, btnGoNext, ivClose, stepView, tvInfo, videoViewPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
