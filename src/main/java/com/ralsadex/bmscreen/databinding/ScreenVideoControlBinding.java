/*
 * Holds direct references to the views of the video-control layout, so callers can reach the seek
 * bar, buttons, text fields and the loading, error, reload and network-tip panels without repeated
 * lookups. Instances come only from bind, which looks up each of 23 child views by ID under a
 * given root and throws if any of them is absent. inflate adds the layout into a parent and then
 * binds against that same parent. Every field is final and is set once in the private constructor.
 */
package com.ralsadex.bmscreen.databinding;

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
import com.ralsadex.bmscreen.R;

public final class ScreenVideoControlBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate this is the caller's parent, not a view taken from the
   * layout file.
   */
  @NonNull
  private final View rootView;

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
   * Only bind calls this, and only after every lookup has succeeded, so in practice no argument is
   * null. The references are stored without further checks.
   */
  private ScreenVideoControlBinding(@NonNull View rootView, @NonNull SeekBar bottomSeekProgress,
      @NonNull TextView btnContinue, @NonNull Button btnRetry, @NonNull TextView btnWait,
      @NonNull ConstraintLayout clNetTip, @NonNull ImageView fullscreen,
      @NonNull ImageButton ibBack, @NonNull LottieAnimationView iconLottie,
      @NonNull ImageView ivPoster, @NonNull ImageView ivReload, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutPoster, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llError, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llReload, @NonNull TextView loadingText,
      @NonNull ProgressBar noControlProgressBar, @NonNull ImageButton turnButton,
      @NonNull TextView tvCurrent, @NonNull TextView tvNetTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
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

  /**
   * Returns whatever bind received as its root, so a binding made by inflate hands back the parent
   * ViewGroup the caller supplied.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to parent. Binding then
   * searches parent instead of the view returned by inflate, so the layout's children become
   * descendants of parent and parent becomes the binding root.
   */
  @NonNull
  public static ScreenVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the message "parent" before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.screen_video_control, parent);
    return bind(parent);
  }

  /**
   * Looks up each required child in a fixed order. On the first lookup that returns null, control
   * leaves the labeled block with id still holding that ID, so the exception names exactly the
   * first missing view. For example, if bottom_seek_progress is found but btn_continue is not, the
   * message ends with the resource name of btn_continue, and later IDs are never checked.
   */
  @NonNull
  public static ScreenVideoControlBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception
    // below. Reaching the return means all 23 views were found.
    missingId: {
      id = R.id.bottom_seek_progress;
      // findChildViewById is generic, so this assignment casts to SeekBar. A view that has this ID
      // but a different class fails with ClassCastException rather than the missing-ID error.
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

      // The arguments follow the constructor's parameter order, which is alphabetical by field and
      // matches the lookup order. Swapping two arguments of the same type here would still compile
      // but would bind the wrong views.
      return new ScreenVideoControlBinding(rootView, bottomSeekProgress, btnContinue, btnRetry,
          btnWait, clNetTip, fullscreen, ibBack, iconLottie, ivPoster, ivReload, layoutBottom,
          layoutPoster, layoutTop, llError, llLoading, llReload, loadingText, noControlProgressBar,
          turnButton, tvCurrent, tvNetTip, tvTitle, tvTotal);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    // id is always assigned at this point, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
