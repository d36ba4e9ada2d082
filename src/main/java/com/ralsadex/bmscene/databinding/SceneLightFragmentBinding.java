/*
 * Abstract data-binding type for scene_light_fragment that exposes a SeekBar, two TextViews and
 * the bindings of two included layouts, a SceneLightTitleLayoutBinding and a
 * SceneCommEditBottomLayoutBinding. The protected constructor only stores what the subclass has
 * mapped. The static inflate and bind overloads route through DataBindingUtil's default component
 * to ViewDataBinding with the scene_light_fragment layout id.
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
 * Binding of scene_light_fragment; written from its callers, as data binding generates it.
 */
public abstract class SceneLightFragmentBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included title layout, not a View; the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final SceneLightTitleLayoutBinding titleView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMax;

  /**
   * Also a nested binding; the concrete subclass forwards invalidation, lifecycle owner and
   * rebinds to it.
   */
  @NonNull
  public final SceneCommEditBottomLayoutBinding bottomControl;

  /**
   * The views arrive already mapped from the tree; SceneLightFragmentBindingImpl passes a local
   * field count of 2.
   */
  protected SceneLightFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SceneLightTitleLayoutBinding titleView,
      SeekBar seekbar,
      TextView tvMin,
      TextView tvMax,
      SceneCommEditBottomLayoutBinding bottomControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.seekbar = seekbar;
    this.tvMin = tvMin;
    this.tvMax = tvMax;
    this.bottomControl = bottomControl;
  }

  @NonNull
  public static SceneLightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneLightFragmentBinding>inflateInternal(inflater, R.layout.scene_light_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SceneLightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root gets no layout params and stays detached.
    return ViewDataBinding.<SceneLightFragmentBinding>inflateInternal(inflater, R.layout.scene_light_fragment, null, false, component);
  }

  public static SceneLightFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneLightFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneLightFragmentBinding)bind(component, view, R.layout.scene_light_fragment);
  }
}
