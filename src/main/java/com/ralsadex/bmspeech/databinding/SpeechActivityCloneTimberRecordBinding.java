/*
 * Binds the clone-timbre recording layout: start, stop and audition controls, upload-state and
 * next-step icons, a progress bar with its text, a countdown, record tips, an animation view and a
 * paging container. inflate builds the view tree from the layout resource and hands it to bind,
 * which resolves fifteen children by id one after another and stops at the first that is absent.
 * Only after all of them are found does the private constructor receive them, with the root cast
 * to ConstraintLayout.
 */
package com.ralsadex.bmspeech.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmspeech.R;
import com.ralsadex.bmspeech.view.InterceptViewPager;

public final class SpeechActivityCloneTimberRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudition;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivStartRecord;

  @NonNull
  public final ImageView ivStopRecord;

  @NonNull
  public final ImageView ivUploadState;

  /**
   * Declared as the Lottie library's own view type, so the layout element must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRecordBtn;

  @NonNull
  public final TextView tvRecordTips;

  /**
   * Typed as InterceptViewPager rather than a plain pager, so the layout must declare that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final InterceptViewPager viewPager;

  /**
   * Private. Parameters of the same type sit side by side, so the call from bind must follow this
   * list exactly, or fields such as tvNext and tvProgress would silently swap.
   */
  private SpeechActivityCloneTimberRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAudition, @NonNull ImageView ivIcon, @NonNull ImageView ivNext,
      @NonNull ImageView ivStartRecord, @NonNull ImageView ivStopRecord,
      @NonNull ImageView ivUploadState, @NonNull LottieAnimationView lottiePlay,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAudition, @NonNull TextView tvCountDown,
      @NonNull TextView tvNext, @NonNull TextView tvProgress, @NonNull TextView tvRecordBtn,
      @NonNull TextView tvRecordTips, @NonNull InterceptViewPager viewPager) {
    this.rootView = rootView;
    this.ivAudition = ivAudition;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.ivStartRecord = ivStartRecord;
    this.ivStopRecord = ivStopRecord;
    this.ivUploadState = ivUploadState;
    this.lottiePlay = lottiePlay;
    this.progressBar = progressBar;
    this.tvAudition = tvAudition;
    this.tvCountDown = tvCountDown;
    this.tvNext = tvNext;
    this.tvProgress = tvProgress;
    this.tvRecordBtn = tvRecordBtn;
    this.tvRecordTips = tvRecordTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityCloneTimberRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the layout params declared on the root are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityCloneTimberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.speech_activity_clone_timber_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityCloneTimberRecordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_audition;
      // Each lookup searches only below rootView. The generic result is cast to the declared type,
      // so a view found under this id but of another class throws ClassCastException instead of
      // breaking out.
      ImageView ivAudition = ViewBindings.findChildViewById(rootView, id);
      if (ivAudition == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_start_record;
      ImageView ivStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivStartRecord == null) {
        break missingId;
      }

      id = R.id.iv_stop_record;
      ImageView ivStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivStopRecord == null) {
        break missingId;
      }

      id = R.id.iv_upload_state;
      ImageView ivUploadState = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadState == null) {
        break missingId;
      }

      id = R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_audition;
      TextView tvAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_record_btn;
      TextView tvRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordBtn == null) {
        break missingId;
      }

      id = R.id.tv_record_tips;
      TextView tvRecordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTips == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last lookup, so reaching the return means all fifteen children were non-null.
      InterceptViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SpeechActivityCloneTimberRecordBinding((ConstraintLayout) rootView, ivAudition,
          ivIcon, ivNext, ivStartRecord, ivStopRecord, ivUploadState, lottiePlay, progressBar,
          tvAudition, tvCountDown, tvNext, tvProgress, tvRecordBtn, tvRecordTips, viewPager);
    }
    // Runs only after a break, with id left at the failed lookup, so a missing view_pager yields a
    // message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
