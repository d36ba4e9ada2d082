/*
 * Typed handle to the scene_over_laplist_view layout, exposing one ConstraintLayout that the
 * concrete subclass fills. The inflate overloads create the tree and the binding together. The
 * bind overloads wrap a tree that already exists. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin, which calls the
 * ViewDataBinding helper keyed by R.layout.scene_over_laplist_view.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_over_laplist_view; written from its callers, as data binding generates it.
 */
public abstract class SceneOverLaplistViewBinding extends ViewDataBinding {
  /**
   * Despite its name, this is the view with id root_view, mapped to slot 1. The layout's actual
   * root is the LinearLayout held privately by the subclass, and getRoot returns that
   * LinearLayout, not this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  protected SceneOverLaplistViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  @NonNull
  public static SceneOverLaplistViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneOverLaplistViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout parameters, and the tree stays
    // detached.
    return ViewDataBinding.<SceneOverLaplistViewBinding>inflateInternal(inflater, R.layout.scene_over_laplist_view, root, attachToRoot, component);
  }

  @NonNull
  public static SceneOverLaplistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneOverLaplistViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent leaves the root's XML layout parameters unresolved.
    return ViewDataBinding.<SceneOverLaplistViewBinding>inflateInternal(inflater, R.layout.scene_over_laplist_view, null, false, component);
  }

  public static SceneOverLaplistViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneOverLaplistViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a scene_over_laplist_view tree, because the layout id chooses
    // the binding class that this cast expects.
    return (SceneOverLaplistViewBinding)bind(component, view, R.layout.scene_over_laplist_view);
  }
}
