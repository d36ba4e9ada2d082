/*
 * Holds the player view and the image view of scene_virtual_anim_view and provides static inflate
 * and bind entry points for that layout. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones. Those call inflateInternal or the
 * base bind with this layout's id and return the result typed as this binding.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;
import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView;

/**
 * Binding of scene_virtual_anim_view; written from its callers, as data binding generates it.
 */
public abstract class VirtualSceneAnimViewBinding extends ViewDataBinding {
  @NonNull
  public final TCLPlayerView videoView;

  @NonNull
  public final ImageView ivContent;

  /**
   * videoView and ivContent arrive from the subclass's slots 1 and 2 and stay fixed because the
   * fields are final.
   */
  protected VirtualSceneAnimViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TCLPlayerView videoView,
      ImageView ivContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.ivContent = ivContent;
  }

  @NonNull
  public static VirtualSceneAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot set to true, the inflated root joins root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualSceneAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VirtualSceneAnimViewBinding>inflateInternal(inflater, R.layout.scene_virtual_anim_view, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualSceneAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualSceneAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<VirtualSceneAnimViewBinding>inflateInternal(inflater, R.layout.scene_virtual_anim_view, null, false, component);
  }

  public static VirtualSceneAnimViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualSceneAnimViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VirtualSceneAnimViewBinding)bind(component, view, R.layout.scene_virtual_anim_view);
  }
}
