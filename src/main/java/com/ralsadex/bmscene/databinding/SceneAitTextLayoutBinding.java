/*
 * Exposes the one TextView of scene_ait_text_layout, tvTitle, and the static factories that either
 * inflate that layout or wrap a view already built from it. Overloads without a component forward
 * DataBindingUtil's default component, and the component-taking ones pass this layout's id to
 * ViewDataBinding.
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
 * Binding of scene_ait_text_layout; written from its callers, as data binding generates it.
 */
public abstract class SceneAitTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * tvTitle is stored as passed; the subclass supplies it from slot 1 of its mapped views.
   */
  protected SceneAitTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SceneAitTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneAitTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, while false only uses root for layout
    // parameters.
    return ViewDataBinding.<SceneAitTextLayoutBinding>inflateInternal(inflater, R.layout.scene_ait_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SceneAitTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneAitTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SceneAitTextLayoutBinding>inflateInternal(inflater, R.layout.scene_ait_text_layout, null, false, component);
  }

  public static SceneAitTextLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneAitTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneAitTextLayoutBinding)bind(component, view, R.layout.scene_ait_text_layout);
  }
}
