/*
 * Gives typed access to the views of the music_view_play_bar layout: the bar background, the
 * play/pause, song list, cover and vip images, the play area, the progress bar and the song name.
 * Instances come either from an inflate method, which inflates the layout, or from bind, which
 * wraps a root that is already inflated. Each variant without a component argument passes the
 * library's default component to the one that takes it.
 */
package com.ralsadex.bmmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralsadex.bmmusic.R;

public abstract class MusicPlayBarBinding extends ViewDataBinding {
  @NonNull
  public final View bgPlayBar;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivSongList;

  @NonNull
  public final ImageView ivSongPic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View playLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSongName;

  /**
   * The eight views arrive in the order the subclass reads them from slots 1 to 8 of its bindings
   * array, so the argument order must match that array.
   */
  protected MusicPlayBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgPlayBar, ImageView ivPlayPause, ImageView ivSongList, ImageView ivSongPic, ImageView ivVip, View playLayout, ProgressBar progressBar, TextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPlayBar = bgPlayBar;
    this.ivPlayPause = ivPlayPause;
    this.ivSongList = ivSongList;
    this.ivSongPic = ivSongPic;
    this.ivVip = ivVip;
    this.playLayout = playLayout;
    this.progressBar = progressBar;
    this.tvSongName = tvSongName;
  }

  @NonNull
  public static MusicPlayBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicPlayBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicPlayBarBinding>inflateInternal(inflater, R.layout.music_view_play_bar, root, attachToRoot, component);
  }

  @NonNull
  public static MusicPlayBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicPlayBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached, and the
    // caller adds it to a parent.
    return ViewDataBinding.<MusicPlayBarBinding>inflateInternal(inflater, R.layout.music_view_play_bar, null, false, component);
  }

  public static MusicPlayBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicPlayBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (MusicPlayBarBinding)bind(component, view, R.layout.music_view_play_bar);
  }
}
