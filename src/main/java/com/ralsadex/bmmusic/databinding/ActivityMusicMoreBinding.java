/*
 * Holds typed references to the two named views of the activity_music_more layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in the library's inflateInternal or bind with this layout id, and the concrete
 * subclass those calls create fills both final fields once, in its constructor. The overloads that
 * take no component pass the default one from DataBindingUtil.
 */
package com.ralsadex.bmmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.view.widget.MusicUserInfoView;

public abstract class ActivityMusicMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final MusicUserInfoView userInfoView;

  /**
   * The views arrive in field-name order, the logout text before the user info view, so a subclass
   * must pass them in that order. The count is how many observable fields the binding watches.
   */
  protected ActivityMusicMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLoginOut, MusicUserInfoView userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoginOut = tvLoginOut;
    this.userInfoView = userInfoView;
  }

  /**
   * The root only supplies layout parameters unless attachToRoot is true, in which case the
   * inflated view is also added to it.
   */
  @NonNull
  public static ActivityMusicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMusicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicMoreBinding>inflateInternal(inflater, R.layout.activity_music_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMusicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicMoreBinding>inflateInternal(inflater, R.layout.activity_music_more, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_music_more layout.
   */
  public static ActivityMusicMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicMoreBinding)bind(component, view, R.layout.activity_music_more);
  }
}
