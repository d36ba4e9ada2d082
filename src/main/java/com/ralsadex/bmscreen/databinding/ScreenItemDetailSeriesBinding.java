/*
 * Maps the screen_item_detail_series layout onto typed fields: the ConstraintLayout root, exposed
 * again as clContent; two ImageViews; a Lottie animation view; a TextView; and a plain View.
 * Inflating goes through the three-argument inflate, which always finishes in bind. bind can also
 * be called alone on a tree that is already inflated. bind verifies each child in a fixed order
 * and throws as soon as one is absent, so a returned binding has every field filled.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmscreen.R;

public final class ScreenItemDetailSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the root here, so clContent and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVip;

  /**
   * Typed as LottieAnimationView rather than View, so its animation methods are reachable without
   * a cast.
   */
  @NonNull
  public final LottieAnimationView lavPlaying;

  @NonNull
  public final TextView tvLifeStyle3;

  /**
   * Kept as a plain View, so only View methods are available on it without casting.
   */
  @NonNull
  public final View vLifeStyle3;

  /**
   * Private; bind is the single caller and only passes views that passed their null checks.
   */
  private ScreenItemDetailSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivPlay, @NonNull ImageView ivVip,
      @NonNull LottieAnimationView lavPlaying, @NonNull TextView tvLifeStyle3,
      @NonNull View vLifeStyle3) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivPlay = ivPlay;
    this.ivVip = ivVip;
    this.lavPlaying = lavPlaying;
    this.tvLifeStyle3 = tvLifeStyle3;
    this.vLifeStyle3 = vLifeStyle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemDetailSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemDetailSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens below only on request, and that path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_item_detail_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemDetailSeriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Casting the root comes first, so a root of the wrong class throws ClassCastException
      // before any child lookup.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Order of checks: iv_play, iv_vip, lav_playing, tv_lifeStyle_3, v_lifeStyle_3. id is set
      // before each lookup so a failure can be named.
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.lav_playing;
      LottieAnimationView lavPlaying = ViewBindings.findChildViewById(rootView, id);
      if (lavPlaying == null) {
        break missingId;
      }

      id = R.id.tv_lifeStyle_3;
      TextView tvLifeStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStyle3 == null) {
        break missingId;
      }

      id = R.id.v_lifeStyle_3;
      View vLifeStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (vLifeStyle3 == null) {
        break missingId;
      }

      return new ScreenItemDetailSeriesBinding((ConstraintLayout) rootView, clContent, ivPlay, ivVip,
          lavPlaying, tvLifeStyle3, vLifeStyle3);
    }
    // Only a break lands here, with id naming the first absent child; its resource name is put
    // into the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
