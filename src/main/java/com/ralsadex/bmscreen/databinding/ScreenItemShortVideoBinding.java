/*
 * Binds the short-video item layout to typed fields. inflate builds the view tree from
 * screen_item_short_video and passes it to bind. bind looks up eight child views by ID and stores
 * them, with the root, in an immutable holder. The lookups run in a fixed order and stop at the
 * first one that fails; that view is then reported by resource name in a NullPointerException.
 * Callers read the public final fields after bind returns, and nothing is resolved again later.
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

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.widget.video.ScreenVideoView;

public final class ScreenItemShortVideoBinding implements
    ViewBinding {

  /**
   * This is the same object as the view passed to bind. It is exposed only through getRoot, unlike
   * clProjection, which is a separate child found by ID.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clProjection;

  @NonNull public final ImageView ivPlay;

  @NonNull public final ImageView ivPoster;

  @NonNull public final ImageView ivProjection;

  @NonNull public final ScreenVideoView pvPlayer;

  @NonNull public final TextView tvDuration;

  @NonNull public final TextView tvPlay;

  @NonNull public final TextView tvTitle;

  private ScreenItemShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProjection, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPoster, @NonNull ImageView ivProjection,
      @NonNull ScreenVideoView pvPlayer, @NonNull TextView tvDuration, @NonNull TextView tvPlay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clProjection = clProjection;
    this.ivPlay = ivPlay;
    this.ivPoster = ivPoster;
    this.ivProjection = ivProjection;
    this.pvPlayer = pvPlayer;
    this.tvDuration = tvDuration;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always false here and is done by hand below, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemShortVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_projection;
      // findChildViewById searches the root's descendants. A null result means the inflated layout
      // has no view with this ID.
      ConstraintLayout clProjection = ViewBindings.findChildViewById(rootView, id);
      if (clProjection == null) {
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

      id = R.id.iv_projection;
      ImageView ivProjection = ViewBindings.findChildViewById(rootView, id);
      if (ivProjection == null) {
        break missingId;
      }

      id = R.id.pv_player;
      ScreenVideoView pvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvPlayer == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ScreenItemShortVideoBinding((ConstraintLayout) rootView, clProjection, ivPlay,
          ivPoster, ivProjection, pvPlayer, tvDuration, tvPlay, tvTitle);
    }
    // id still holds the last ID assigned before the break. For example, if cl_projection is found
    // but iv_play is not, the message names iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
