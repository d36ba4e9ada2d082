/*
 * Holds direct references to the children of the player control layout: a download view, duration
 * and position texts, play and pause images, a progress placeholder and an explanation text, all
 * inside a ConstraintLayout root. Both inflate overloads inflate the layout and end in bind, and
 * callers with an inflated root can call bind directly. bind looks up the seven children by id and
 * builds the instance only when every one is found; otherwise it throws, so a returned binding has
 * no null public field.
 */
package com.ralsadex.bmreact.databinding;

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

import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.DownloadView;

public final class BmreactExoPlayerKtControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout controlView;

  @NonNull
  public final DownloadView downloadView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final TextView tvExplain;

  private BmreactExoPlayerKtControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controlView, @NonNull DownloadView downloadView,
      @NonNull TextView exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder,
      @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.downloadView = downloadView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmreactExoPlayerKtControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmreactExoPlayerKtControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the inflater can build layout params, and attaches later through
    // addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bmreact_exo_player_kt_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmreactExoPlayerKtControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException before any child is looked up.
      ConstraintLayout controlView = (ConstraintLayout) rootView;

      id = R.id.download_view;
      DownloadView downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // If, for example, exo_pause is absent, the block exits here with id still equal to
      // R.id.exo_pause. The exception message then names that resource.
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

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      return new BmreactExoPlayerKtControlViewBinding((ConstraintLayout) rootView, controlView,
          downloadView, exoDuration, exoPause, exoPlay, exoPosition, exoProgressPlaceholder,
          tvExplain);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the
    // exception text says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
