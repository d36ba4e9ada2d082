/*
 * Declares the abstract data-binding type for the activity_soundbar_audio_video_sync layout,
 * holding typed references to ten of its views, including a ConfigurableSoundbarSeekBar and three
 * ImageViews. It declares no bindable variables, so it has no setters or getters beyond the view
 * fields. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which hand the layout resource
 * to ViewDataBinding.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obratix.R;
import com.obratix.view.ConfigurableSoundbarSeekBar;

public abstract class ActivitySoundbarAudioVideoSyncBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelayAdd;

  @NonNull
  public final ImageView ivDelaySub;

  @NonNull
  public final ImageView ivReset;

  /**
   * Typed as the project's own seek bar class, so callers reach its methods without a cast.
   */
  @NonNull
  public final ConfigurableSoundbarSeekBar sbDelay;

  @NonNull
  public final TextView separatorLine;

  @NonNull
  public final TextView tvDelayValue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * A generated subclass supplies the view references it mapped from the layout; _localFieldCount
   * is forwarded to ViewDataBinding unchanged.
   */
  protected ActivitySoundbarAudioVideoSyncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelayAdd, ImageView ivDelaySub, ImageView ivReset,
      ConfigurableSoundbarSeekBar sbDelay, TextView separatorLine, TextView tvDelayValue,
      TextView tvDesc, TextView tvMaxValue, TextView tvMinValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelayAdd = ivDelayAdd;
    this.ivDelaySub = ivDelaySub;
    this.ivReset = ivReset;
    this.sbDelay = sbDelay;
    this.separatorLine = separatorLine;
    this.tvDelayValue = tvDelayValue;
    this.tvDesc = tvDesc;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated root to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySoundbarAudioVideoSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySoundbarAudioVideoSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySoundbarAudioVideoSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySoundbarAudioVideoSyncBinding>inflateInternal(inflater, R.layout.activity_soundbar_audio_video_sync, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySoundbarAudioVideoSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ActivitySoundbarAudioVideoSyncBinding>inflateInternal(inflater, R.layout.activity_soundbar_audio_video_sync, null, false, component);
  }

  /**
   * Binds an already inflated activity_soundbar_audio_video_sync view tree using the default
   * component.
   */
  public static ActivitySoundbarAudioVideoSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundbarAudioVideoSyncBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySoundbarAudioVideoSyncBinding)bind(component, view, R.layout.activity_soundbar_audio_video_sync);
  }
}
