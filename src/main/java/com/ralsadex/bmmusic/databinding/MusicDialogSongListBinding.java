/*
 * Exposes the two views of the song list dialog layout, the close icon and the play-list
 * RecyclerView, as final fields set once by the subclass constructor. Callers get an instance
 * through inflate, which goes through ViewDataBinding.inflateInternal with
 * R.layout.music_dialog_song_list, or through bind on an already inflated root. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmmusic.R;

public abstract class MusicDialogSongListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPlayList;

  protected MusicDialogSongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvPlayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvPlayList = rvPlayList;
  }

  @NonNull
  public static MusicDialogSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent passed with attachToRoot false still supplies layout parameters while the view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicDialogSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicDialogSongListBinding>inflateInternal(inflater, R.layout.music_dialog_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static MusicDialogSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicDialogSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a window or container.
    return ViewDataBinding.<MusicDialogSongListBinding>inflateInternal(inflater, R.layout.music_dialog_song_list, null, false, component);
  }

  public static MusicDialogSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicDialogSongListBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated music_dialog_song_list layout for this cast to hold.
    return (MusicDialogSongListBinding)bind(component, view, R.layout.music_dialog_song_list);
  }
}
