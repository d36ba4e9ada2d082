/*
 * Holds typed references to four views under a chat_view_multi_video root: two ImageViews, a
 * TextView and a ChatVideoView from the app's video package. inflate attaches the layout to the
 * given parent and binds from there, so getRoot returns the parent. bind requires all four IDs,
 * checked in the order iv_play, iv_poster, pv_player, tv_duration. It throws a
 * NullPointerException naming the first one missing.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.video.ChatVideoView;

public final class ChatViewMultiVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPoster;

  /**
   * Typed as the app's ChatVideoView, so the layout must declare pv_player with that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ChatVideoView pvPlayer;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private and called only from bind. ivPlay and ivPoster are adjacent ImageView parameters, so
   * swapping them would compile but bind the wrong views.
   */
  private ChatViewMultiVideoBinding(@NonNull View rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPoster, @NonNull ChatVideoView pvPlayer, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivPoster = ivPoster;
    this.pvPlayer = pvPlayer;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewMultiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null parent receives the inflated views, and bind then searches parent for all four
    // IDs.
    inflater.inflate(R.layout.chat_view_multi_video, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatViewMultiVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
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

      id = R.id.pv_player;
      ChatVideoView pvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvPlayer == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ChatViewMultiVideoBinding(rootView, ivPlay, ivPoster, pvPlayer, tvDuration);
    }
    // id still holds the failed lookup's ID; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
