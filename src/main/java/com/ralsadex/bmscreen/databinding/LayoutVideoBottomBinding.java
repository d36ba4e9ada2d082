/*
 * Declares the data-binding holder for layout_video_bottom, with seven final view fields and a
 * bindable click-handler variable typed by VideoScreenActivity. The static inflate overloads
 * inflate the layout and return its binding, and bind wraps an already inflated view. Overloads
 * without a component argument use DataBindingUtil's default component. Subclasses implement
 * setHandler, and getHandler returns whatever value was last stored.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.ui.activity.VideoScreenActivity;

public abstract class LayoutVideoBottomBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ImageButton turnButton;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View vEnd;

  /**
   * Null until setHandler is called; the implementation's setVariable maps the handler variable id
   * to it.
   */
  @Bindable
  protected VideoScreenActivity.ClickHandler mHandler;

  /**
   * All seven views arrive already located and cast by the subclass constructor.
   */
  protected LayoutVideoBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar bottomSeekProgress, ImageView fullscreen, LinearLayout layoutBottom,
      ImageButton turnButton, TextView tvCurrent, TextView tvTotal, View vEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeekProgress = bottomSeekProgress;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.turnButton = turnButton;
    this.tvCurrent = tvCurrent;
    this.tvTotal = tvTotal;
    this.vEnd = vEnd;
  }

  @NonNull
  public static LayoutVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_video_bottom into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutVideoBottomBinding>inflateInternal(inflater, R.layout.layout_video_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and never attached; the caller must add the returned root itself.
    return ViewDataBinding.<LayoutVideoBottomBinding>inflateInternal(inflater, R.layout.layout_video_bottom, null, false, component);
  }

  public static LayoutVideoBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_video_bottom inflation.
    return (LayoutVideoBottomBinding)bind(component, view, R.layout.layout_video_bottom);
  }

  @Nullable
  public VideoScreenActivity.ClickHandler getHandler() {
    // Returns the stored field as is; it may be null.
    return mHandler;
  }

  /**
   * The implementation stores the value in mHandler, and setVariable routes BR.handler here.
   */
  public abstract void setHandler(@Nullable VideoScreenActivity.ClickHandler handler);
}
