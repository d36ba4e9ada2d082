/*
 * Exposes the five named views of the fragment_music_song_lrc layout: a logo image, an LrcView, a
 * text view for when no lyrics are shown, and singer and song-name text views. The static
 * factories inflate this layout or bind to an existing root of it, and they all hand
 * R.layout.fragment_music_song_lrc to the library. The subclass the library returns sets the final
 * fields once in its constructor.
 */
package com.ralsadex.bmmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.view.lrcview.LrcView;

public abstract class FragmentMusicSongLrcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LrcView lrcview;

  @NonNull
  public final TextView noLrcView;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvSongName;

  /**
   * The parameters are in field-name order (logo, lyric view, no-lyrics text, singer, song name),
   * and a subclass must supply the views in that order.
   */
  protected FragmentMusicSongLrcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, LrcView lrcview, TextView noLrcView, TextView tvSinger,
      TextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.lrcview = lrcview;
    this.noLrcView = noLrcView;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
  }

  /**
   * A non-null root gives the inflated view its layout parameters, and attachToRoot decides
   * whether it is also added as a child.
   */
  @NonNull
  public static FragmentMusicSongLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentMusicSongLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the library unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentMusicSongLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicSongLrcBinding>inflateInternal(inflater, R.layout.fragment_music_song_lrc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicSongLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicSongLrcBinding>inflateInternal(inflater, R.layout.fragment_music_song_lrc, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_music_song_lrc layout, and uses the default
   * component.
   */
  public static FragmentMusicSongLrcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicSongLrcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMusicSongLrcBinding)bind(component, view, R.layout.fragment_music_song_lrc);
  }
}
