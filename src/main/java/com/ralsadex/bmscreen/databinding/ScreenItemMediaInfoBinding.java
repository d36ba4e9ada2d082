/*
 * Declares the data-binding holder for the media info item, whose one exposed child is a
 * MutableMediaItemView. The concrete instance comes from the data-binding runtime. The inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout id, and bind goes through
 * ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.widget.MutableMediaItemView;

public abstract class ScreenItemMediaInfoBinding extends ViewDataBinding {
  @NonNull
  public final MutableMediaItemView mediaView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields this
   * binding tracks.
   */
  protected ScreenItemMediaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MutableMediaItemView mediaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaView = mediaView;
  }

  @NonNull
  public static ScreenItemMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, so both paths share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenItemMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenItemMediaInfoBinding>inflateInternal(inflater, R.layout.screen_item_media_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScreenItemMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false inflates the view detached and without
    // parent-derived layout params.
    return ViewDataBinding.<ScreenItemMediaInfoBinding>inflateInternal(inflater, R.layout.screen_item_media_info, null, false, component);
  }

  public static ScreenItemMediaInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemMediaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime check the view and pick the matching binding class. The cast
    // assumes the view was inflated from screen_item_media_info.
    return (ScreenItemMediaInfoBinding)bind(component, view, R.layout.screen_item_media_info);
  }
}
