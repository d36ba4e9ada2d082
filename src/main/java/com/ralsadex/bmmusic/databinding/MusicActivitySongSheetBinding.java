/*
 * Gives typed access to the ten views of the song sheet activity layout, from the app bar and
 * title views to the play bar and the sheet's RecyclerView. The views arrive once through the
 * constructor, which the implementing subclass calls after mapping them from the inflated tree,
 * and they stay fixed. The static inflate and bind methods are the entry points. Each resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.music_activity_song_sheet, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.ralsadex.bmmusic.view.widget.MusicPlayBarView;

import com.ralsadex.bmmusic.R;

public abstract class MusicActivitySongSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final MusicPlayBarView musicPlayBarView;

  @NonNull
  public final View playAll;

  @NonNull
  public final View rlInfo;

  @NonNull
  public final RecyclerView rvSheet;

  @NonNull
  public final FrameLayout toolTitleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvTitle;

  protected MusicActivitySongSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView ivTitle, MusicPlayBarView musicPlayBarView, View playAll, View rlInfo, RecyclerView rvSheet, FrameLayout toolTitleBar, Toolbar toolbar, ImageView topBg, TextView tvTitle) {
    // _localFieldCount is the number of observed fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.ivTitle = ivTitle;
    this.musicPlayBarView = musicPlayBarView;
    this.playAll = playAll;
    this.rlInfo = rlInfo;
    this.rvSheet = rvSheet;
    this.toolTitleBar = toolTitleBar;
    this.toolbar = toolbar;
    this.topBg = topBg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MusicActivitySongSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters and the tree stays detached; with true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicActivitySongSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicActivitySongSheetBinding>inflateInternal(inflater, R.layout.music_activity_song_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static MusicActivitySongSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicActivitySongSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MusicActivitySongSheetBinding>inflateInternal(inflater, R.layout.music_activity_song_sheet, null, false, component);
  }

  public static MusicActivitySongSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicActivitySongSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for this layout id; view must be the root of an inflated
    // music_activity_song_sheet layout.
    return (MusicActivitySongSheetBinding)bind(component, view, R.layout.music_activity_song_sheet);
  }
}
