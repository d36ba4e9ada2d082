/*
 * Abstract binding for the scene log result layout. It exposes an icon and two text views as
 * public final fields, which the constructor fills once from the views the implementation has
 * mapped. The static factories use DataBindingUtil's default component when none is given and hand
 * this layout's id to ViewDataBinding, which returns the binding for the inflated or existing
 * view.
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
 * Binding of scene_log_result_view; written from its callers, as data binding generates it.
 */
public abstract class SceneLogResultViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvSure;

  /**
   * The views arrive already cast, in icon, tip, sure order; swapping the two TextView arguments
   * would still compile but bind the wrong views.
   */
  protected SceneLogResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvTip,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTip = tvTip;
    this.tvSure = tvSure;
  }

  @NonNull
  public static SceneLogResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null component is replaced here by the default one from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLogResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the result layout with the given parent and attach flag and returns its binding.
    return ViewDataBinding.<SceneLogResultViewBinding>inflateInternal(inflater, R.layout.scene_log_result_view, root, attachToRoot, component);
  }

  @NonNull
  public static SceneLogResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLogResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the result view is returned detached.
    return ViewDataBinding.<SceneLogResultViewBinding>inflateInternal(inflater, R.layout.scene_log_result_view, null, false, component);
  }

  public static SceneLogResultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneLogResultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the result layout's id selects this binding type.
    return (SceneLogResultViewBinding)bind(component, view, R.layout.scene_log_result_view);
  }
}
