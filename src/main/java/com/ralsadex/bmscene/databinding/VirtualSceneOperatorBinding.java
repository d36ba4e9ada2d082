/*
 * Exposes the five id'd views of scene_virtual_operator_layout, four text views and one blur
 * image, and offers inflate and bind entry points for them. The short overloads forward
 * DataBindingUtil's default component. The component-taking ones do the work, either inflating the
 * layout via ViewDataBinding.inflateInternal or binding to a view already inflated from it. The
 * subclass resolves the views once and passes them here in a fixed order.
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
 * Binding of scene_virtual_operator_layout; written from its callers, as data binding generates it.
 */
public abstract class VirtualSceneOperatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView textRetry;

  @NonNull
  public final TextView textSettings;

  @NonNull
  public final TextView textSceneName;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final ImageView ivBlur;

  /**
   * Argument order must match the subclass call: retry, settings, scene name, note, then the blur
   * image. Swapping two text views would still compile yet point the fields at the wrong views.
   */
  protected VirtualSceneOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textRetry,
      TextView textSettings,
      TextView textSceneName,
      TextView textNote,
      ImageView ivBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textRetry = textRetry;
    this.textSettings = textSettings;
    this.textSceneName = textSceneName;
    this.textNote = textNote;
    this.ivBlur = ivBlur;
  }

  @NonNull
  public static VirtualSceneOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualSceneOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root at once; false only uses a non-null root
    // for layout params.
    return ViewDataBinding.<VirtualSceneOperatorBinding>inflateInternal(inflater, R.layout.scene_virtual_operator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualSceneOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualSceneOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VirtualSceneOperatorBinding>inflateInternal(inflater, R.layout.scene_virtual_operator_layout, null, false, component);
  }

  public static VirtualSceneOperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualSceneOperatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for that layout id to this type.
    return (VirtualSceneOperatorBinding)bind(component, view, R.layout.scene_virtual_operator_layout);
  }
}
