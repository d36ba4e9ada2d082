/*
 * Abstract data-binding type for scene_item_recommend_list; the layout has no named child views,
 * so only construction and static factories exist. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding with the layout id and cast the result, leaving the choice of concrete class to
 * the library.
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
 * Binding of scene_item_recommend_list; written from its callers, as data binding generates it.
 */
public abstract class SceneItemRecommendListBinding extends ViewDataBinding {
  /**
   * Subclasses choose the local field count; SceneItemRecommendListBindingImpl passes 0.
   */
  protected SceneItemRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SceneItemRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true it is also the parent the new
    // view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneItemRecommendListBinding>inflateInternal(inflater, R.layout.scene_item_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static SceneItemRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SceneItemRecommendListBinding>inflateInternal(inflater, R.layout.scene_item_recommend_list, null, false, component);
  }

  public static SceneItemRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneItemRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a scene_item_recommend_list tree; the cast narrows
    // the library's result to this type.
    return (SceneItemRecommendListBinding)bind(component, view, R.layout.scene_item_recommend_list);
  }
}
