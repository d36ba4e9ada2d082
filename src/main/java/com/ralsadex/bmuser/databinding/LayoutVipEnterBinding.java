/*
 * Binds layout_vip_enter, a ConstraintLayout holding a divider, a level image, a progress bar and
 * two text views for growth value and score. Both inflate overloads end in bind. bind looks up
 * each child by id in declaration order and builds the holder only when all five are found;
 * otherwise it throws and names the first missing id.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;

public final class LayoutVipEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public static LayoutVipEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. addView follows only when asked, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_vip_enter, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return LayoutVipEnterBinding.bind(root);
  }

  @Override
  @NonNull

  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutVipEnterBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
      @NonNull ImageView ivLevel, @NonNull ProgressBar progressBar,
      @NonNull TextView tvGrowthValue, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivLevel = ivLevel;
    this.progressBar = progressBar;
    this.tvGrowthValue = tvGrowthValue;
    this.tvScore = tvScore;
  }

  @NonNull
  public static LayoutVipEnterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If the divider and level image are found but progressBar
    // is not, the break leaves id equal to R.id.progressBar and the message names it.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_growth_value;
      TextView tvGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, and a root of another
      // type throws ClassCastException.
      return new LayoutVipEnterBinding((ConstraintLayout) rootView, dividerLine, ivLevel,
          progressBar, tvGrowthValue, tvScore);
    }
    // getResourceName expands the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
