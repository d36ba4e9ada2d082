/*
 * Holds typed references to the twenty-three child views that the chat_video_control layout places
 * under a root, so callers can reach each one without their own findViewById calls. There are two
 * ways in: inflate adds the layout's views into a given parent and then binds from that parent,
 * while bind works on any view that already contains the IDs. bind checks every ID in a fixed
 * order and builds the object only when all are found, so every public field is non-null once an
 * instance exists. Otherwise it throws, naming the first missing ID.
 */
package com.galvavia.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvavia.R;

/**
 * Instances cannot change: every field is final and is set once by the private constructor.
 */
public final class ChatVideoControlBinding implements ViewBinding {
  /**
   * The view that was passed to bind. After inflate it is the parent container, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field maps to one layout ID, for example bottomSeekProgress to
   * R.id.bottom_seek_progress. findChildViewById casts to the field's type, so a layout view of
   * another class fails with a ClassCastException inside bind.
   */
  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView btnWait;

  @NonNull
  public final ConstraintLayout clNetTip;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageButton ibBack;

  /**
   * The one field whose type comes from the Lottie library, so the layout must declare icon_lottie
   * as a LottieAnimationView or a subclass of it.
   */
  @NonNull
  public final LottieAnimationView iconLottie;

  @NonNull
  public final ImageView ivPoster;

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
  public final ProgressBar noControlProgressBar;

  @NonNull
  public final ImageButton turnButton;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvNetTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Several neighbouring parameters share a type (four LinearLayouts, seven TextViews), so
   * swapping two arguments would still compile and bind the wrong views.
   */
  private ChatVideoControlBinding(@NonNull View rootView, @NonNull SeekBar bottomSeekProgress,
      @NonNull TextView btnContinue, @NonNull Button btnRetry, @NonNull TextView btnWait,
      @NonNull ConstraintLayout clNetTip, @NonNull ImageView fullscreen,
      @NonNull ImageButton ibBack, @NonNull LottieAnimationView iconLottie,
      @NonNull ImageView ivPoster, @NonNull ImageView ivReload, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutPoster, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llError, @NonNull LinearLayout llLoading, @NonNull LinearLayout llReload,
      @NonNull TextView loadingText, @NonNull ProgressBar noControlProgressBar,
      @NonNull ImageButton turnButton, @NonNull TextView tvCurrent, @NonNull TextView tvNetTip,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bottomSeekProgress = bottomSeekProgress;
    this.btnContinue = btnContinue;
    this.btnRetry = btnRetry;
    this.btnWait = btnWait;
    this.clNetTip = clNetTip;
    this.fullscreen = fullscreen;
    this.ibBack = ibBack;
    this.iconLottie = iconLottie;
    this.ivPoster = ivPoster;
    this.ivReload = ivReload;
    this.layoutBottom = layoutBottom;
    this.layoutPoster = layoutPoster;
    this.layoutTop = layoutTop;
    this.llError = llError;
    this.llLoading = llLoading;
    this.llReload = llReload;
    this.loadingText = loadingText;
    this.noControlProgressBar = noControlProgressBar;
    this.turnButton = turnButton;
    this.tvCurrent = tvCurrent;
    this.tvNetTip = tvNetTip;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root given to bind rather than the topmost inflated view. After inflate this is
    // the caller's parent.
    return rootView;
  }

  @NonNull
  public static ChatVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time. The check fails before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. That is
    // why bind runs on parent and the returned view is ignored.
    inflater.inflate(R.layout.chat_video_control, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatVideoControlBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // That skips the return and reaches the throw below.
    missingId: {
      // The order matters only for the error message. If both bottom_seek_progress and tv_total
      // were absent, only bottom_seek_progress would be reported.
      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      TextView btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      id = R.id.cl_net_tip;
      ConstraintLayout clNetTip = ViewBindings.findChildViewById(rootView, id);
      if (clNetTip == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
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

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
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

      // This ID is spelled no_control_progressBar, with a capital B unlike the other IDs, so a
      // rename in the layout must match it exactly.
      id = R.id.no_control_progressBar;
      ProgressBar noControlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (noControlProgressBar == null) {
        break missingId;
      }

      id = R.id.turn_button;
      ImageButton turnButton = ViewBindings.findChildViewById(rootView, id);
      if (turnButton == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_net_tip;
      TextView tvNetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded, so every argument is non-null.
      return new ChatVideoControlBinding(rootView, bottomSeekProgress, btnContinue, btnRetry,
          btnWait, clNetTip, fullscreen, ibBack, iconLottie, ivPoster, ivReload, layoutBottom,
          layoutPoster, layoutTop, llError, llLoading, llReload, loadingText, noControlProgressBar,
          turnButton, tvCurrent, tvNetTip, tvTitle, tvTotal);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry, for
    // example com.galvavia:id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch is reported as a NullPointerException, so code that wants to catch a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
