/*
 * Static factory base for scene_foot_view, declaring no view fields of its own. The inflate
 * overloads end in inflateInternal and the bind overloads in ViewDataBinding.bind, each keyed by
 * R.layout.scene_foot_view; the overloads without a component argument pass DataBindingUtil's
 * default component.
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
 * Binding of scene_foot_view; written from its callers, as data binding generates it.
 */
public abstract class SceneFootViewBinding extends ViewDataBinding {
  protected SceneFootViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // SceneFootViewBindingImpl passes 0 here, because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SceneFootViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so callers only pick the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFootViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for the layout, adding its root to root only
    // when attachToRoot is true.
    return ViewDataBinding.<SceneFootViewBinding>inflateInternal(inflater, R.layout.scene_foot_view, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFootViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<SceneFootViewBinding>inflateInternal(inflater, R.layout.scene_foot_view, null, false, component);
  }

  public static SceneFootViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFootViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from scene_foot_view.
    return (SceneFootViewBinding)bind(component, view, R.layout.scene_foot_view);
  }
}
