/*
 * Exposes the single RecyclerView of the bind_success_scene_view layout and provides static
 * factories to inflate that layout or bind an existing view from it. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * call ViewDataBinding's inflateInternal or bind with R.layout.bind_success_scene_view.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmscene.R;

/**
 * Binding of bind_success_scene_view; written from its callers, as data binding generates it.
 */
public abstract class BindSuccessSceneViewBinding extends ViewDataBinding {
  /**
   * No layout variables are declared, so this field and the root are the only views callers reach
   * through the binding.
   */
  @NonNull
  public final RecyclerView rvScene;

  protected BindSuccessSceneViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScene = rvScene;
  }

  @NonNull
  public static BindSuccessSceneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindSuccessSceneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<BindSuccessSceneViewBinding>inflateInternal(inflater, R.layout.bind_success_scene_view, root, attachToRoot, component);
  }

  @NonNull
  public static BindSuccessSceneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindSuccessSceneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the returned root view has no parent.
    return ViewDataBinding.<BindSuccessSceneViewBinding>inflateInternal(inflater, R.layout.bind_success_scene_view, null, false, component);
  }

  public static BindSuccessSceneViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindSuccessSceneViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned for this layout id to this type.
    return (BindSuccessSceneViewBinding)bind(component, view, R.layout.bind_success_scene_view);
  }
}
