/*
 * Gives typed access to four views of picture_video_play_layout: an ImageView, a MyTCLPlayerView,
 * a plain View and a TextView. It also provides the entry points that produce a binding for that
 * layout. The three-argument and one-argument inflate overloads add DataBindingUtil's default
 * component and hand off to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * with the layout id. bind wraps a view that was inflated elsewhere, and only a subclass can run
 * the protected constructor, which stores the views once in final fields.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

public abstract class PictureVideoPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView pictureLeftBack;

  @NonNull
  public final com.luck.picture.lib.widget.MyTCLPlayerView playView;

  @NonNull
  public final android.view.View popView;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Parameter order decides which view lands in which field, so a subclass must pass the views in
   * exactly this order.
   */
  protected PictureVideoPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView pictureLeftBack, com.luck.picture.lib.widget.MyTCLPlayerView playView, android.view.View popView, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureLeftBack = pictureLeftBack;
    this.playView = playView;
    this.popView = popView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PictureVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root is used only to
    // build LayoutParams for the layout's top element.
    return ViewDataBinding.<PictureVideoPlayLayoutBinding>inflateInternal(inflater, R.layout.picture_video_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PictureVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the top element's layout_ attributes yield no LayoutParams until
    // the caller adds the view to a container.
    return ViewDataBinding.<PictureVideoPlayLayoutBinding>inflateInternal(inflater, R.layout.picture_video_play_layout, null, false, component);
  }

  public static PictureVideoPlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureVideoPlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for view under this layout id; the result is cast, so view must belong to
    // picture_video_play_layout.
    return (PictureVideoPlayLayoutBinding)bind(component, view, R.layout.picture_video_play_layout);
  }
}
