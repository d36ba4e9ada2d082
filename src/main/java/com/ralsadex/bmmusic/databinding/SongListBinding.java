/*
 * Wraps the fragment_song_list layout and exposes its single RecyclerView as songList. The inflate
 * overloads create a fresh tree from that layout, and the bind overloads attach to a tree already
 * inflated from it. Each overload falls back to DataBindingUtil's default component when none is
 * given.
 */
package com.ralsadex.bmmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmmusic.R;

public abstract class SongListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView songList;

  /**
   * songList is set once here from the subclass's bindings array and cannot change afterwards.
   */
  protected SongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView songList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songList = songList;
  }

  @NonNull
  public static SongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongListBinding>inflateInternal(inflater, R.layout.fragment_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static SongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SongListBinding>inflateInternal(inflater, R.layout.fragment_song_list, null, false, component);
  }

  public static SongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_song_list, because ViewDataBinding.bind chooses
    // the binding by that layout id.
    return (SongListBinding)bind(component, view, R.layout.fragment_song_list);
  }
}
