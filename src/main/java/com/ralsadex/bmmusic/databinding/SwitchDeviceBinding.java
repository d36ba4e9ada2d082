/*
 * Exposes the six views of the music_view_switch_device layout: an animation view, a constraint
 * Barrier, three images and a device-name text. It declares no bindable variables and only holds
 * references. The inflate overloads create a new tree from the layout, and the bind overloads wrap
 * a tree already inflated from it. All of them go through ViewDataBinding, using the default
 * component when none is passed.
 */
package com.ralsadex.bmmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmmusic.R;

public abstract class SwitchDeviceBinding extends ViewDataBinding {
  /**
   * LottieAnimationView plays animations loaded from Lottie files; the animation it shows is set
   * outside this class.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A Barrier positions other views from the edges of the views it references and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivSwitchDevice;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Each argument is a view already cast by the subclass, and the fields are final from then on.
   */
  protected SwitchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Barrier barrier, ImageView ivDevice, ImageView ivOffline,
      ImageView ivSwitchDevice, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.barrier = barrier;
    this.ivDevice = ivDevice;
    this.ivOffline = ivOffline;
    this.ivSwitchDevice = ivSwitchDevice;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static SwitchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchDeviceBinding>inflateInternal(inflater, R.layout.music_view_switch_device, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchDeviceBinding>inflateInternal(inflater, R.layout.music_view_switch_device, null, false, component);
  }

  public static SwitchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from music_view_switch_device, since
    // ViewDataBinding.bind chooses the binding by layout id.
    return (SwitchDeviceBinding)bind(component, view, R.layout.music_view_switch_device);
  }
}
