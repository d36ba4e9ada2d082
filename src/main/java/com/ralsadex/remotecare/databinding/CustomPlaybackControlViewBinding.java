/*
 * Binds the views of the custom_playback_control_view layout inside a LinearLayout root: play and
 * pause buttons, position and duration labels, a CustomTimeBar progress bar, fullscreen and
 * download controls, and a download-progress indicator. inflate creates the layout without
 * attaching it, optionally adds it to the parent, and hands it to bind. bind resolves each
 * required child by ID in a fixed order. If any lookup fails, bind throws with the resource name
 * of the missing ID; otherwise the returned object holds non-null references to every control.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmcomm.ui.view.RoundProgressBar;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.view.CustomTimeBar;

public final class CustomPlaybackControlViewBinding implements ViewBinding {
  /**
   * Same object as playControlLayout, since both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout downloading;

  @NonNull
  public final RoundProgressBar downloadingProgress;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final CustomTimeBar exoProgress;

  @NonNull
  public final FrameLayout ivDownload;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final LinearLayout playControlLayout;

  @NonNull
  public final LinearLayout playPauseLayout;

  @NonNull
  public final ImageView readyDowning;

  private CustomPlaybackControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout downloading, @NonNull RoundProgressBar downloadingProgress,
      @NonNull TextView exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull CustomTimeBar exoProgress,
      @NonNull FrameLayout ivDownload, @NonNull ImageView ivFullscreen,
      @NonNull LinearLayout playControlLayout, @NonNull LinearLayout playPauseLayout,
      @NonNull ImageView readyDowning) {
    this.rootView = rootView;
    this.downloading = downloading;
    this.downloadingProgress = downloadingProgress;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.ivDownload = ivDownload;
    this.ivFullscreen = ivFullscreen;
    this.playControlLayout = playControlLayout;
    this.playPauseLayout = playPauseLayout;
    this.readyDowning = readyDowning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.custom_playback_control_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path after the labeled block reports exactly which
    // ID was missing.
    int id;
    missingId: {
      // Checks run in field order; if several views are absent, the first in this sequence is the
      // one reported.
      id = R.id.downloading;
      FrameLayout downloading = ViewBindings.findChildViewById(rootView, id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.downloading_progress;
      RoundProgressBar downloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgress == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // findChildViewById is generic, so a view with this ID but a different class fails with
      // ClassCastException on assignment, not with the missing-view error.
      CustomTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.iv_download;
      FrameLayout ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      // The root layout itself is the play control layout.
      LinearLayout playControlLayout = (LinearLayout) rootView;

      // playControlLayout needs no lookup, so it can never cause the missing-view exception;
      // checking resumes with the nested play/pause container.
      id = R.id.play_pause_layout;
      LinearLayout playPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (playPauseLayout == null) {
        break missingId;
      }

      id = R.id.ready_downing;
      ImageView readyDowning = ViewBindings.findChildViewById(rootView, id);
      if (readyDowning == null) {
        break missingId;
      }

      // rootView fills both the root and the playControlLayout argument, so the two fields refer
      // to the same LinearLayout.
      return new CustomPlaybackControlViewBinding((LinearLayout) rootView, downloading,
          downloadingProgress, exoDuration, exoPause, exoPlay, exoPosition, exoProgress, ivDownload,
          ivFullscreen, playControlLayout, playPauseLayout, readyDowning);
    }
    // Reached only via break; getResourceName converts the stored numeric ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
