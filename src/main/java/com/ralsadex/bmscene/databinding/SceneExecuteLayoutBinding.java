/*
 * Base binding for scene_execute_layout. It exposes the layout's one mapped view, an ImageView,
 * and the static factories. Each inflate overload ends in inflateInternal and each bind overload
 * in ViewDataBinding.bind with R.layout.scene_execute_layout, and those calls pick the concrete
 * subclass. Overloads without a component pass DataBindingUtil's default component.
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

/**
 * Binding of scene_execute_layout; written from its callers, as data binding generates it.
 */
public abstract class SceneExecuteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExecuteIcon;

  protected SceneExecuteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExecuteIcon) {
    // SceneExecuteLayoutBindingImpl passes 0 local fields, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExecuteIcon = ivExecuteIcon;
  }

  @NonNull
  public static SceneExecuteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root lets the inflated root get its layout params; attachToRoot alone decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneExecuteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneExecuteLayoutBinding>inflateInternal(inflater, R.layout.scene_execute_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SceneExecuteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneExecuteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<SceneExecuteLayoutBinding>inflateInternal(inflater, R.layout.scene_execute_layout, null, false, component);
  }

  public static SceneExecuteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneExecuteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from scene_execute_layout.
    return (SceneExecuteLayoutBinding)bind(component, view, R.layout.scene_execute_layout);
  }
}
