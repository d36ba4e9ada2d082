/*
 * Exposes the five named views of the activity_music_player layout: the play-control view, the
 * background image, the tab layout, a second image and the view pager. The static factories
 * inflate that layout or attach to an existing root of it, and all of them route through the
 * library with R.layout.activity_music_player. The concrete subclass built by the library assigns
 * the final fields once in its constructor, so they never change for the life of the binding.
 */
package com.ralsadex.bmmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.view.widget.MusicPlayControlView;

public abstract class ActivityMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final MusicPlayControlView controlLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tvVoice;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The parameters follow field-name order, not the layout's view order, and a subclass must keep
   * that order when it passes the views up.
   */
  protected ActivityMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MusicPlayControlView controlLayout, ImageView ivBackground, TabLayout tabLayout,
      ImageView tvVoice, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlLayout = controlLayout;
    this.ivBackground = ivBackground;
    this.tabLayout = tabLayout;
    this.tvVoice = tvVoice;
    this.viewpager = viewpager;
  }

  /**
   * Passing a root with attachToRoot false borrows only its layout parameters. Passing true also
   * adds the inflated tree as a child of that root.
   */
  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed through to the library unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicPlayerBinding>inflateInternal(inflater, R.layout.activity_music_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicPlayerBinding>inflateInternal(inflater, R.layout.activity_music_player, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_music_player layout. The default component
   * is used.
   */
  public static ActivityMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicPlayerBinding)bind(component, view, R.layout.activity_music_player);
  }
}
