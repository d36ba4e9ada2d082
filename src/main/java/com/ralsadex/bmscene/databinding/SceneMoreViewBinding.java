/*
 * Typed handle to the scene_more_view layout, which exposes no child views, so the binding carries
 * only what ViewDataBinding itself holds. The inflate overloads build the tree and the binding
 * together. The bind overloads wrap a tree that is already inflated. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin, which
 * calls the ViewDataBinding helper with R.layout.scene_more_view.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_more_view; written from its callers, as data binding generates it.
 */
public abstract class SceneMoreViewBinding extends ViewDataBinding {
  /**
   * No view fields are taken. The local field count passed up tells the base class how many
   * observable slots to track.
   */
  protected SceneMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SceneMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout parameters, and the returned
    // tree is not attached.
    return ViewDataBinding.<SceneMoreViewBinding>inflateInternal(inflater, R.layout.scene_more_view, root, attachToRoot, component);
  }

  @NonNull
  public static SceneMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout parameters stay unresolved until the caller adds the
    // view somewhere.
    return ViewDataBinding.<SceneMoreViewBinding>inflateInternal(inflater, R.layout.scene_more_view, null, false, component);
  }

  public static SceneMoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneMoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a scene_more_view tree, because the cast relies on the layout
    // id selecting this binding class.
    return (SceneMoreViewBinding)bind(component, view, R.layout.scene_more_view);
  }
}
