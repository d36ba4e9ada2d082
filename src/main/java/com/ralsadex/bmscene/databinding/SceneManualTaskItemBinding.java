/*
 * Abstract binding for the manual scene task item layout. It exposes the scene icon and three text
 * views as public final fields, which the constructor fills from the views the implementation has
 * mapped. Factory overloads without a component use DataBindingUtil's default component and
 * delegate to overloads that pass this layout's id to ViewDataBinding. The binding that comes back
 * is cast to this type.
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
 * Binding of scene_manual_task_item; written from its callers, as data binding generates it.
 */
public abstract class SceneManualTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSceneIcon;

  @NonNull
  public final android.widget.TextView tvCountDown;

  @NonNull
  public final android.widget.TextView tvSceneName;

  @NonNull
  public final android.widget.TextView tvToBeExecuted;

  /**
   * The three TextViews share one type, so the order icon, count down, name, to-be-executed must
   * match the implementation's slots exactly or the wrong views are bound without a compile error.
   */
  protected SceneManualTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSceneIcon, android.widget.TextView tvCountDown, android.widget.TextView tvSceneName, android.widget.TextView tvToBeExecuted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSceneIcon = ivSceneIcon;
    this.tvCountDown = tvCountDown;
    this.tvSceneName = tvSceneName;
    this.tvToBeExecuted = tvToBeExecuted;
  }

  @NonNull
  public static SceneManualTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneManualTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the task item layout with the given parent and attach flag and returns its binding.
    return ViewDataBinding.<SceneManualTaskItemBinding>inflateInternal(inflater, R.layout.scene_manual_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static SceneManualTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneManualTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is left detached.
    return ViewDataBinding.<SceneManualTaskItemBinding>inflateInternal(inflater, R.layout.scene_manual_task_item, null, false, component);
  }

  public static SceneManualTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneManualTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here selects the binding type, which is why the cast holds.
    return (SceneManualTaskItemBinding)bind(component, view, R.layout.scene_manual_task_item);
  }
}
