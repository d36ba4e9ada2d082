/*
 * Holds typed references to the views of scene_color_temp_fragment: a SeekBar and two nested
 * bindings for the included title and bottom-control layouts. Every static factory ends by passing
 * this layout's id to ViewDataBinding and casting what comes back. A concrete subclass fills the
 * final fields through the protected constructor. Callers either inflate a fresh tree or bind one
 * that was already inflated.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_color_temp_fragment; written from its callers, as data binding generates it.
 */
public abstract class SceneColorTempFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SceneLightTitleLayoutBinding titleView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SceneCommEditBottomLayoutBinding bottomControl;

  /**
   * Subclasses call this once with views already located in the tree; the local field count goes
   * to ViewDataBinding unchanged.
   */
  protected SceneColorTempFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SceneLightTitleLayoutBinding titleView,
      SeekBar seekbar,
      SceneCommEditBottomLayoutBinding bottomControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.seekbar = seekbar;
    this.bottomControl = bottomControl;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static SceneColorTempFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneColorTempFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneColorTempFragmentBinding>inflateInternal(inflater, R.layout.scene_color_temp_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout parameters are
   * applied.
   */
  @NonNull
  public static SceneColorTempFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneColorTempFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SceneColorTempFragmentBinding>inflateInternal(inflater, R.layout.scene_color_temp_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than creating a new one.
   */
  public static SceneColorTempFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneColorTempFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneColorTempFragmentBinding)bind(component, view, R.layout.scene_color_temp_fragment);
  }
}
