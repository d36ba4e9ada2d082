/*
 * Holds the six views of one song row in the song sheet activity list: a Lottie animation, a pause
 * icon and text views for singer, VIP tag, position and title. The subclass constructor sets the
 * fields once. Instances come from the static inflate methods, which inflate
 * R.layout.music_item_song_sheet_activity through ViewDataBinding.inflateInternal, or from bind on
 * an existing root. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class MusicItemSongSheetActivityBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView iconLottie;

  @NonNull
  public final ImageView iconPauseIcon;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvVipTag;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  protected MusicItemSongSheetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView iconLottie, ImageView iconPauseIcon, TextView tvSinger, TextView tvVipTag, TextView tvPosition, TextView tvTitle) {
    // The parameter order here must match the order in which the implementation casts its binding
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLottie = iconLottie;
    this.iconPauseIcon = iconPauseIcon;
    this.tvSinger = tvSinger;
    this.tvVipTag = tvVipTag;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MusicItemSongSheetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets layout parameters from the parent but
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicItemSongSheetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicItemSongSheetActivityBinding>inflateInternal(inflater, R.layout.music_item_song_sheet_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MusicItemSongSheetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicItemSongSheetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MusicItemSongSheetActivityBinding>inflateInternal(inflater, R.layout.music_item_song_sheet_activity, null, false, component);
  }

  public static MusicItemSongSheetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicItemSongSheetActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row of this layout, or the cast fails.
    return (MusicItemSongSheetActivityBinding)bind(component, view, R.layout.music_item_song_sheet_activity);
  }
}
