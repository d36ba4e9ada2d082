/*
 * Declares the binding for the activity_view_playback layout, exposing fifteen views, among them a
 * CustomPlayView player, a TimelineView and several labels. It defines no bindable variable. The
 * static inflate and bind overloads route to the data binding runtime, using DataBindingUtil's
 * default component unless one is passed. The runtime then returns the concrete subclass for this
 * layout, and callers work with the views through the public final fields.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.view.CustomPlayView;
import com.ralsadex.remotecare.ui.view.timeline.TimelineView;

public abstract class PlaybackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExoFfwd;

  @NonNull
  public final ImageView ivExoRew;

  @NonNull
  public final LinearLayout noVideoLayout;

  @NonNull
  public final RelativeLayout playPauseLayout;

  @NonNull
  public final CustomPlayView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TimelineView timelineView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOneDayAgo;

  @NonNull
  public final TextView tvReviewAvaiable;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvThreeDayAgo;

  @NonNull
  public final TextView tvTwoDayAgo;

  /**
   * Only subclasses call this, passing views the runtime mapped from the layout. The fields are
   * final, so the references stay fixed for the binding's lifetime.
   */
  protected PlaybackBinding(@Nullable Object _bindingComponent, @Nullable View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivExoFfwd, ImageView ivExoRew,
      LinearLayout noVideoLayout, RelativeLayout playPauseLayout, CustomPlayView playerView,
      ProgressBar progressBar, TimelineView timelineView, TextView tvCurrentTime, TextView tvDate,
      TextView tvOneDayAgo, TextView tvReviewAvaiable, TextView tvSpeed, TextView tvThreeDayAgo,
      TextView tvTwoDayAgo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivExoFfwd = ivExoFfwd;
    this.ivExoRew = ivExoRew;
    this.noVideoLayout = noVideoLayout;
    this.playPauseLayout = playPauseLayout;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.timelineView = timelineView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDate = tvDate;
    this.tvOneDayAgo = tvOneDayAgo;
    this.tvReviewAvaiable = tvReviewAvaiable;
    this.tvSpeed = tvSpeed;
    this.tvThreeDayAgo = tvThreeDayAgo;
    this.tvTwoDayAgo = tvTwoDayAgo;
  }

  @NonNull
  public static PlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates activity_view_playback and chooses the binding by that ID; with
    // attachToRoot true, the new view is added to root.
    return ViewDataBinding.<PlaybackBinding>inflateInternal(inflater, R.layout.activity_view_playback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the root's layout_ attributes are not applied and the view
    // stays detached.
    return ViewDataBinding.<PlaybackBinding>inflateInternal(inflater, R.layout.activity_view_playback, null, false, component);
  }

  public static PlaybackBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_view_playback, because the runtime picks the
    // binding by that layout ID.
    return (PlaybackBinding)bind(component, view, R.layout.activity_view_playback);
  }
}
