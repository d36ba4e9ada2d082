/*
 * Abstract data-binding class for controller_care_home_layout, holding four views: a full-screen
 * button, a menu RelativeLayout, a mute button and a close-video text view. Subclasses supply them
 * already cast, and the class keeps them as final fields. Static entry points fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;

public abstract class ControllerCareHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fullScreenButton;

  @NonNull
  public final RelativeLayout menuLayout;

  /**
   * An ImageView here, unlike the ImageButton of the same name in CareViewLayoutBinding.
   */
  @NonNull
  public final ImageView muteAudioButton;

  @NonNull
  public final TextView tvCloseVideo;

  /**
   * The root is not exposed as a field; it stays reachable through getRoot on ViewDataBinding.
   */
  protected ControllerCareHomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fullScreenButton, RelativeLayout menuLayout,
      ImageView muteAudioButton, TextView tvCloseVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenButton = fullScreenButton;
    this.menuLayout = menuLayout;
    this.muteAudioButton = muteAudioButton;
    this.tvCloseVideo = tvCloseVideo;
  }

  @NonNull
  public static ControllerCareHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControllerCareHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ControllerCareHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerCareHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerCareHomeLayoutBinding>inflateInternal(inflater, R.layout.controller_care_home_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ControllerCareHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, since the parent is null and attach is false, so the caller must add getRoot
    // to a container.
    return ViewDataBinding.<ControllerCareHomeLayoutBinding>inflateInternal(inflater, R.layout.controller_care_home_layout, null, false, component);
  }

  @Deprecated
  public static ControllerCareHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view already inflated from this layout; nothing is inflated here.
    return (ControllerCareHomeLayoutBinding)bind(component, view, R.layout.controller_care_home_layout);
  }
}
