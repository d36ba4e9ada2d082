/*
 * Gives typed access to the fourteen child views of the immersion banner item. Unlike a layout
 * that is inflated on its own, inflate adds this layout's content directly into the caller's
 * parent and then binds that parent. As a result, getRoot returns the container that was passed
 * in, not a newly created view. bind resolves each id in a fixed order. It either builds an
 * instance with all fields set or throws a NullPointerException naming the first id that is
 * absent.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ScreenImmersionBannerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final ConstraintLayout cvFocus;

  @NonNull
  public final ConstraintLayout cvScore;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so a view of any class with the v_space id satisfies its lookup.
   */
  @NonNull
  public final View vSpace;

  private ScreenImmersionBannerItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clPlay, @NonNull ConstraintLayout cvFocus,
      @NonNull ConstraintLayout cvScore, @NonNull ImageView ivLeftIcon, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPoster, @NonNull ImageView ivRightIcon, @NonNull ImageView ivScore,
      @NonNull TextView tvFocus, @NonNull TextView tvInfo, @NonNull TextView tvPlay,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull View vSpace) {
    this.rootView = rootView;
    this.clPlay = clPlay;
    this.cvFocus = cvFocus;
    this.cvScore = cvScore;
    this.ivLeftIcon = ivLeftIcon;
    this.ivPlay = ivPlay;
    this.ivPoster = ivPoster;
    this.ivRightIcon = ivRightIcon;
    this.ivScore = ivScore;
    this.tvFocus = tvFocus;
    this.tvInfo = tvInfo;
    this.tvPlay = tvPlay;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenImmersionBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit runtime check. The @NonNull annotation alone does not stop a caller from passing
    // null, and this layout can only be inflated into a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent. Its return value is ignored
    // because bind works from parent itself.
    inflater.inflate(R.layout.screen_immersion_banner_item, parent);
    // Since parent becomes the binding root, the lookups run over all of parent's children, not
    // only the ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static ScreenImmersionBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if cv_score and tv_title are
      // both absent, the exception names cv_score, because the search stops there.
      id = R.id.cl_play;
      ConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
        break missingId;
      }

      id = R.id.cv_focus;
      ConstraintLayout cvFocus = ViewBindings.findChildViewById(rootView, id);
      if (cvFocus == null) {
        break missingId;
      }

      id = R.id.cv_score;
      ConstraintLayout cvScore = ViewBindings.findChildViewById(rootView, id);
      if (cvScore == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. rootView is stored without a
      // cast, so any View works as the root.
      return new ScreenImmersionBannerItemBinding(rootView, clPlay, cvFocus, cvScore, ivLeftIcon,
          ivPlay, ivPoster, ivRightIcon, ivScore, tvFocus, tvInfo, tvPlay, tvScore, tvTitle, vSpace);
    }
    // Converts the id of the failed lookup into its resource name, so the exception identifies the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
