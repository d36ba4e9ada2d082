/*
 * Declares the typed handle for the activity_video_screen layout. It holds eight final view
 * references, filled once by the constructor, and one bindable click-handler variable that a
 * subclass must accept through setHandler. The static inflate and bind overloads fix the layout id
 * and supply the default binding component when the caller gives none. Each overload ends in
 * ViewDataBinding's inflateInternal or bind, so a caller only picks one by whether it has a parent
 * or an already inflated view.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.ui.activity.VideoScreenActivity;
import com.ralsadex.bmscreen.widget.ScreenTCLPlayerView;

public abstract class ActivityVideoScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPlaying;

  @NonNull
  public final LayoutVideoBottomBinding inBottom;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final ScreenTCLPlayerView videoPlayerView;

  /**
   * Null until setHandler runs and read back through getHandler; it is marked bindable so
   * observers of the handler property can be notified when it changes.
   */
  @Bindable
  protected VideoScreenActivity.ClickHandler mHandler;

  protected ActivityVideoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPlaying, LayoutVideoBottomBinding inBottom, ImageView ivPlay,
      ImageView ivScreen, TextView tvMac, TextView tvName, TextView tvScreen,
      ScreenTCLPlayerView videoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlaying = clPlaying;
    this.inBottom = inBottom;
    this.ivPlay = ivPlay;
    this.ivScreen = ivScreen;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvScreen = tvScreen;
    this.videoPlayerView = videoPlayerView;
  }

  /**
   * Abstract, so the concrete binding decides how the handler reaches the views; the annotation
   * allows null.
   */
  public abstract void setHandler(
      @Nullable VideoScreenActivity.ClickHandler handler);

  @Nullable
  public VideoScreenActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the same view tree.
    return ViewDataBinding.<ActivityVideoScreenBinding>inflateInternal(inflater, R.layout.activity_video_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoScreenBinding>inflateInternal(inflater, R.layout.activity_video_screen, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_video_screen, using the default component, and
   * casts the result to this type.
   */
  public static ActivityVideoScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoScreenBinding)bind(component, view, R.layout.activity_video_screen);
  }
}
