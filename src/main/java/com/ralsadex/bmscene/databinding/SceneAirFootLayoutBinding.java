/*
 * Declares the binding for scene_air_foot_layout, whose only view with an id is the tvTips
 * TextView. That view is held as a public final field that the protected constructor sets. Static
 * inflate overloads build the layout through inflateInternal, and bind overloads attach to a root
 * that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_air_foot_layout; written from its callers, as data binding generates it.
 */
public abstract class SceneAirFootLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 0.
   */
  protected SceneAirFootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static SceneAirFootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneAirFootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach LayoutInflater unchanged, and root may be null.
    return ViewDataBinding.<SceneAirFootLayoutBinding>inflateInternal(inflater, R.layout.scene_air_foot_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SceneAirFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneAirFootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a container.
    return ViewDataBinding.<SceneAirFootLayoutBinding>inflateInternal(inflater, R.layout.scene_air_foot_layout, null, false, component);
  }

  public static SceneAirFootLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneAirFootLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the subclass registered for scene_air_foot_layout.
    return (SceneAirFootLayoutBinding)bind(component, view, R.layout.scene_air_foot_layout);
  }
}
