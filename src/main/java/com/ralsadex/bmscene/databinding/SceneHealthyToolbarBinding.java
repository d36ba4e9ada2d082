/*
 * Declares the typed view of scene_healthy_toolbar_layout: two ImageViews and a title TextView, in
 * public final fields that the protected constructor sets once. It declares no bindable variables.
 * The static methods inflate the layout or bind an existing view. The overloads without a
 * component route through the deprecated ones with DataBindingUtil's default component, and all of
 * them name R.layout.scene_healthy_toolbar_layout.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_healthy_toolbar_layout; written from its callers, as data binding generates it.
 */
public abstract class SceneHealthyToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass ivLeft, ivRight and tvTitle in this order. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected SceneHealthyToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft,
      ImageView ivRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SceneHealthyToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneHealthyToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated toolbar is added to root. Otherwise root only
    // supplies context for inflation.
    return ViewDataBinding.<SceneHealthyToolbarBinding>inflateInternal(inflater, R.layout.scene_healthy_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SceneHealthyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneHealthyToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the binding's root view.
    return ViewDataBinding.<SceneHealthyToolbarBinding>inflateInternal(inflater, R.layout.scene_healthy_toolbar_layout, null, false, component);
  }

  public static SceneHealthyToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneHealthyToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a scene_healthy_toolbar_layout.
    return (SceneHealthyToolbarBinding)bind(component, view, R.layout.scene_healthy_toolbar_layout);
  }
}
