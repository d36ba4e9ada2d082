/*
 * Gives typed access to the nine child views of the local video layout, one of them a
 * VideoPlayerIJK. The inflate overloads inflate the layout and hand the root to bind, which looks
 * up each child by id in a fixed order. The first lookup that fails ends the labelled block and
 * throws a NullPointerException naming that id, so a binding is only built when every field is
 * non-null.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmreact.R;

import tv.danmaku.ijk.media.player.VideoPlayerIJK;

public final class BmreactViewVideoLocalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final TextView localVideoDuration;

  @NonNull
  public final ImageView localVideoPause;

  @NonNull
  public final ProgressBar localVideoPlayProgress;

  @NonNull
  public final TextView localVideoSecond;

  @NonNull
  public final ProgressBar localVideoWakeProgress;

  @NonNull
  public final RelativeLayout localVideoWakeupBg;

  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final VideoPlayerIJK videoPlayer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private BmreactViewVideoLocalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDownload, @NonNull TextView localVideoDuration,
      @NonNull ImageView localVideoPause, @NonNull ProgressBar localVideoPlayProgress,
      @NonNull TextView localVideoSecond, @NonNull ProgressBar localVideoWakeProgress,
      @NonNull RelativeLayout localVideoWakeupBg, @NonNull SurfaceView surface,
      @NonNull VideoPlayerIJK videoPlayer) {
    this.rootView = rootView;
    this.imageDownload = imageDownload;
    this.localVideoDuration = localVideoDuration;
    this.localVideoPause = localVideoPause;
    this.localVideoPlayProgress = localVideoPlayProgress;
    this.localVideoSecond = localVideoSecond;
    this.localVideoWakeProgress = localVideoWakeProgress;
    this.localVideoWakeupBg = localVideoWakeupBg;
    this.surface = surface;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmreactViewVideoLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmreactViewVideoLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
    // hand; with attachToParent true, a null parent fails here at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bmreact_view_video_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmreactViewVideoLocalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.image_download;
      // findChildViewById searches the views under rootView and returns null when none has the id,
      // which is what triggers the break.
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.local_video_duration;
      TextView localVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (localVideoDuration == null) {
        break missingId;
      }

      id = R.id.local_video_pause;
      ImageView localVideoPause = ViewBindings.findChildViewById(rootView, id);
      if (localVideoPause == null) {
        break missingId;
      }

      id = R.id.local_video_play_progress;
      ProgressBar localVideoPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (localVideoPlayProgress == null) {
        break missingId;
      }

      id = R.id.local_video_second;
      TextView localVideoSecond = ViewBindings.findChildViewById(rootView, id);
      if (localVideoSecond == null) {
        break missingId;
      }

      id = R.id.local_video_wake_progress;
      ProgressBar localVideoWakeProgress = ViewBindings.findChildViewById(rootView, id);
      if (localVideoWakeProgress == null) {
        break missingId;
      }

      id = R.id.local_video_wakeup_bg;
      RelativeLayout localVideoWakeupBg = ViewBindings.findChildViewById(rootView, id);
      if (localVideoWakeupBg == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayerIJK videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails here with
      // ClassCastException even after all lookups passed.
      return new BmreactViewVideoLocalBinding((RelativeLayout) rootView, imageDownload,
          localVideoDuration, localVideoPause, localVideoPlayProgress, localVideoSecond,
          localVideoWakeProgress, localVideoWakeupBg, surface, videoPlayer);
    }
    // Reached only through a break. For example, if local_video_second is absent, id still holds
    // R.id.local_video_second and the message carries its full resource name, while the four later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
