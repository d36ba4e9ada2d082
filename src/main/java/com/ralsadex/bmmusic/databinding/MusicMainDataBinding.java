/*
 * Gives typed access to the views of the activity_music_main layout: the play bar, the radio list,
 * the device switcher, the tab strip and the view pager. A page gets an instance either by
 * inflating the layout through one of the inflate methods or by wrapping an already inflated root
 * with bind. Both routes go into the data binding library, which creates the subclass registered
 * for the layout id. The variants without a component argument pass the library's default
 * component to the ones that take it.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmmusic.view.widget.MusicPlayBarView;
import com.ralsadex.bmmusic.view.widget.SwitchDeviceView;

import com.ralsadex.bmmusic.R;

public abstract class MusicMainDataBinding extends ViewDataBinding {
  @NonNull
  public final MusicPlayBarView musicPlayBarView;

  @NonNull
  public final RecyclerView radioList;

  @NonNull
  public final SwitchDeviceView switchDeviceView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the views the subclass has already found, and sets each field once here, so the
   * references stay fixed for the life of the binding.
   */
  protected MusicMainDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MusicPlayBarView musicPlayBarView, RecyclerView radioList, SwitchDeviceView switchDeviceView, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicPlayBarView = musicPlayBarView;
    this.radioList = radioList;
    this.switchDeviceView = switchDeviceView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MusicMainDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicMainDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_music_main under root. With attachToRoot false, the parent is used only
    // for layout parameters.
    return ViewDataBinding.<MusicMainDataBinding>inflateInternal(inflater, R.layout.activity_music_main, root, attachToRoot, component);
  }

  @NonNull
  public static MusicMainDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicMainDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MusicMainDataBinding>inflateInternal(inflater, R.layout.activity_music_main, null, false, component);
  }

  public static MusicMainDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicMainDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_music_main for the cast to the subclass
    // registered for that layout to hold.
    return (MusicMainDataBinding)bind(component, view, R.layout.activity_music_main);
  }
}
