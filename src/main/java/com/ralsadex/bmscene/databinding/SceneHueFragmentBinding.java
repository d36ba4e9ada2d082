/*
 * Declares the typed view of scene_hue_fragment: a SeekBar and two included layouts, a title
 * binding and a bottom edit-control binding, held as public final fields. The two included parts
 * are bindings, not views, so callers reach their views through them. The static methods inflate
 * the layout or bind an existing view. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated ones, which name R.layout.scene_hue_fragment.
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
 * Binding of scene_hue_fragment; written from its callers, as data binding generates it.
 */
public abstract class SceneHueFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of the included scene_light_title_layout, not a view.
   */
  @NonNull
  public final SceneLightTitleLayoutBinding titleView;

  @NonNull
  public final SeekBar seekbar;

  /**
   * This is the binding of the included scene_comm_edit_bottom_layout.
   */
  @NonNull
  public final SceneCommEditBottomLayoutBinding bottomControl;

  /**
   * Subclasses pass titleView, seekbar and bottomControl in this order, and the local field count
   * goes to ViewDataBinding.
   */
  protected SceneHueFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SceneLightTitleLayoutBinding titleView,
      SeekBar seekbar,
      SceneCommEditBottomLayoutBinding bottomControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.seekbar = seekbar;
    this.bottomControl = bottomControl;
  }

  @NonNull
  public static SceneHueFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneHueFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<SceneHueFragmentBinding>inflateInternal(inflater, R.layout.scene_hue_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SceneHueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneHueFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attach, so the caller must place the binding's root view.
    return ViewDataBinding.<SceneHueFragmentBinding>inflateInternal(inflater, R.layout.scene_hue_fragment, null, false, component);
  }

  public static SceneHueFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneHueFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of a scene_hue_fragment layout.
    return (SceneHueFragmentBinding)bind(component, view, R.layout.scene_hue_fragment);
  }
}
