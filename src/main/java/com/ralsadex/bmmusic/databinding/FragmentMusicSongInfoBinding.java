/*
 * Holds typed references to four views of the fragment_music_song_info layout: a singer poster
 * image and three text views for lyrics, singer and song name. The static factories inflate that
 * layout or bind to an already inflated root, and each one passes
 * R.layout.fragment_music_song_info to the library. The library returns the concrete subclass,
 * which fills these final fields in its constructor, and callers read the views directly from the
 * fields.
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

public abstract class FragmentMusicSongInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSingerPoster;

  @NonNull
  public final TextView lrcView;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvSongName;

  /**
   * The arguments follow field-name order: poster, lyric text, singer, song name. The concrete
   * subclass passes them in exactly this order.
   */
  protected FragmentMusicSongInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSingerPoster, TextView lrcView, TextView tvSinger,
      TextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSingerPoster = ivSingerPoster;
    this.lrcView = lrcView;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
  }

  /**
   * With attachToRoot false, the root only provides layout parameters. With true, the inflated
   * view is added to it.
   */
  @NonNull
  public static FragmentMusicSongInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view, using the default component.
   */
  @NonNull
  public static FragmentMusicSongInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through as is and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentMusicSongInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicSongInfoBinding>inflateInternal(inflater, R.layout.fragment_music_song_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicSongInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicSongInfoBinding>inflateInternal(inflater, R.layout.fragment_music_song_info, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_music_song_info layout.
   */
  public static FragmentMusicSongInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicSongInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMusicSongInfoBinding)bind(component, view, R.layout.fragment_music_song_info);
  }
}
