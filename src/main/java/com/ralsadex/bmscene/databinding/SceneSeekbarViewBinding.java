/*
 * Exposes the seek bar and its progress text from scene_seekbar_view and creates bindings for that
 * layout, either by inflating it or by attaching to an existing root. The overloads without a
 * component look up the default binding component and forward to the ones that take it. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_seekbar_view; written from its callers, as data binding generates it.
 */
public abstract class SceneSeekbarViewBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvProgress;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observer slots by it.
   */
  protected SceneSeekbarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekbar,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbar = seekbar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static SceneSeekbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneSeekbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneSeekbarViewBinding>inflateInternal(inflater, R.layout.scene_seekbar_view, root, attachToRoot, component);
  }

  @NonNull
  public static SceneSeekbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneSeekbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root, which the caller must
    // add to a container itself.
    return ViewDataBinding.<SceneSeekbarViewBinding>inflateInternal(inflater, R.layout.scene_seekbar_view, null, false, component);
  }

  public static SceneSeekbarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneSeekbarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from scene_seekbar_view, and the result is cast to this
    // type.
    return (SceneSeekbarViewBinding)bind(component, view, R.layout.scene_seekbar_view);
  }
}
