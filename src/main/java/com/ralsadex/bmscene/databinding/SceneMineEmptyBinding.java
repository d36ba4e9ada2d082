/*
 * Typed handle to the scene_mine_empty layout, exposing one text view and the binding of the
 * nested virtual_layout include as final fields that the concrete subclass fills. The inflate
 * overloads build the view tree and the binding together. The bind overloads wrap a tree that
 * already exists. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin, so every path ends in a ViewDataBinding helper
 * keyed by R.layout.scene_mine_empty.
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
 * Binding of scene_mine_empty; written from its callers, as data binding generates it.
 */
public abstract class SceneMineEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddScene;

  /**
   * This is the included layout's own binding, not a View, so its inner views are reached through
   * it.
   */
  @NonNull
  public final VirtualLayoutBinding virtualLayout;

  protected SceneMineEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddScene,
      VirtualLayoutBinding virtualLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddScene = tvAddScene;
    this.virtualLayout = virtualLayout;
  }

  @NonNull
  public static SceneMineEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneMineEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is only used to resolve the layout parameters from
    // XML, and the view is returned unattached.
    return ViewDataBinding.<SceneMineEmptyBinding>inflateInternal(inflater, R.layout.scene_mine_empty, root, attachToRoot, component);
  }

  @NonNull
  public static SceneMineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneMineEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means the root's XML layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<SceneMineEmptyBinding>inflateInternal(inflater, R.layout.scene_mine_empty, null, false, component);
  }

  public static SceneMineEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneMineEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated scene_mine_empty tree, because the layout id
    // selects the binding class that this cast expects.
    return (SceneMineEmptyBinding)bind(component, view, R.layout.scene_mine_empty);
  }
}
