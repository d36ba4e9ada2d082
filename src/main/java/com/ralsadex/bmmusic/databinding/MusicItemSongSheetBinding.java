/*
 * Holds the five views of one song row in the song sheet list: a Lottie animation, a pause icon
 * and text views for singer, VIP tag and song title. Unlike the activity row binding, it has no
 * position view. The subclass constructor sets the fields once. inflate and bind reach
 * R.layout.music_item_song_sheet through ViewDataBinding, taking
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import com.ralsadex.bmmusic.R;

public abstract class MusicItemSongSheetBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView iconLottie;

  @NonNull
  public final ImageView iconPauseIcon;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvVipTag;

  @NonNull
  public final TextView tvSongTitle;

  protected MusicItemSongSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView iconLottie, ImageView iconPauseIcon, TextView tvSinger, TextView tvVipTag, TextView tvSongTitle) {
    // _localFieldCount is how many observed fields the subclass tracks; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLottie = iconLottie;
    this.iconPauseIcon = iconPauseIcon;
    this.tvSinger = tvSinger;
    this.tvVipTag = tvVipTag;
    this.tvSongTitle = tvSongTitle;
  }

  @NonNull
  public static MusicItemSongSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicItemSongSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicItemSongSheetBinding>inflateInternal(inflater, R.layout.music_item_song_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static MusicItemSongSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicItemSongSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the row is returned detached for the caller to place.
    return ViewDataBinding.<MusicItemSongSheetBinding>inflateInternal(inflater, R.layout.music_item_song_sheet, null, false, component);
  }

  public static MusicItemSongSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicItemSongSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated music_item_song_sheet row, or the cast fails.
    return (MusicItemSongSheetBinding)bind(component, view, R.layout.music_item_song_sheet);
  }
}
