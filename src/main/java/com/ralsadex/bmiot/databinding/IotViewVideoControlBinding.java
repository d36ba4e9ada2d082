/*
 * Holds typed references to the views of the video-control layout, so each view is looked up once
 * by id instead of on every use. `inflate` adds the layout's contents to the given parent and then
 * binds from that parent, so the parent itself becomes the root. `bind` looks up the ids in a
 * fixed order. It either builds the holder with all eighteen views or throws an exception naming
 * the first id it could not find. All fields are final, so a holder keeps the views that were
 * present when it was bound.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmiot.R;

public final class IotViewVideoControlBinding implements ViewBinding {
  /**
   * This is the view handed to `bind`. When reached through `inflate` it is the caller's parent,
   * not a view created from the layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LottieAnimationView iconLottie;

  @NonNull
  public final ProgressBar iotNoControlProgressBar;

  @NonNull
  public final ImageView ivCenterStart;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivPosterStart;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutPoster;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTotal;

  /**
   * The constructor is private, so instances come only from `bind`, after every lookup has
   * returned a non-null view.
   */
  private IotViewVideoControlBinding(@NonNull View rootView, @NonNull SeekBar bottomSeekProgress,
      @NonNull Button btnRetry, @NonNull ImageButton ibBack, @NonNull LottieAnimationView iconLottie,
      @NonNull ProgressBar iotNoControlProgressBar, @NonNull ImageView ivCenterStart,
      @NonNull ImageView ivPoster, @NonNull ImageView ivPosterStart, @NonNull ImageView ivReload,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutPoster,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llError, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llReload, @NonNull TextView loadingText, @NonNull TextView tvCurrent,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bottomSeekProgress = bottomSeekProgress;
    this.btnRetry = btnRetry;
    this.ibBack = ibBack;
    this.iconLottie = iconLottie;
    this.iotNoControlProgressBar = iotNoControlProgressBar;
    this.ivCenterStart = ivCenterStart;
    this.ivPoster = ivPoster;
    this.ivPosterStart = ivPosterStart;
    this.ivReload = ivReload;
    this.layoutBottom = layoutBottom;
    this.layoutPoster = layoutPoster;
    this.layoutTop = layoutTop;
    this.llError = llError;
    this.llLoading = llLoading;
    this.llReload = llReload;
    this.loadingText = loadingText;
    this.tvCurrent = tvCurrent;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into `parent` and then bound from it, so a null parent fails here
    // with the message "parent" instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument `inflate` attaches the new content to `parent`. Its return value is not
    // needed because the lookups below start from `parent`.
    inflater.inflate(R.layout.iot_view_video_control, parent);
    return bind(parent);
  }

  @NonNull
  public static IotViewVideoControlBinding bind(@NonNull View rootView) {
    // Each lookup assigns `id` first, so after a break it still holds the id that failed, and the
    // error message can name it.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Reaching the
    // `return` at the end of the block means every view was found.
    missingId: {
      id = R.id.bottom_seek_progress;
      // The lookup searches under `rootView` and returns null when no view has this id. The result
      // is assigned to the declared type, so a view with this id but a different class fails with
      // a `ClassCastException` rather than returning null.
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.icon_lottie;
      LottieAnimationView iconLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconLottie == null) {
        break missingId;
      }

      id = R.id.iot_no_control_progressBar;
      ProgressBar iotNoControlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (iotNoControlProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_center_start;
      ImageView ivCenterStart = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterStart == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_poster_start;
      ImageView ivPosterStart = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterStart == null) {
        break missingId;
      }

      id = R.id.iv_reload;
      ImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_poster;
      RelativeLayout layoutPoster = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoster == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      LinearLayout llReload = ViewBindings.findChildViewById(rootView, id);
      if (llReload == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The holder is built only here, after all eighteen lookups succeeded, and in the
      // constructor's argument order.
      return new IotViewVideoControlBinding(rootView, bottomSeekProgress, btnRetry, ibBack,
          iconLottie, iotNoControlProgressBar, ivCenterStart, ivPoster, ivPosterStart, ivReload,
          layoutBottom, layoutPoster, layoutTop, llError, llLoading, llReload, loadingText,
          tvCurrent, tvTotal);
    }
    // `getResourceName` turns the numeric id into its full resource name for the message. Because
    // the checks run in order, only the first missing view is reported: if `tv_current` and
    // `tv_total` are both absent, only `tv_current` is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
