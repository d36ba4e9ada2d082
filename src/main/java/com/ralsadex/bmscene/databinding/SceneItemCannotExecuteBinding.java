/*
 * Holds the six views of the scene_item_cannot_execute layout on top of ViewDataBinding, leaving
 * the rebinding work to a concrete subclass. Every inflate and bind overload passes a binding
 * component, by default DataBindingUtil.getDefaultComponent(), and this layout's id to
 * ViewDataBinding, which creates the concrete instance and returns it cast to this type.
 * Subclasses pass the views to the constructor, which stores them once in public final fields.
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

public abstract class SceneItemCannotExecuteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivide;

  /**
   * The object count is passed on to ViewDataBinding, which uses it to track observed objects. The
   * six views arrive already resolved from the subclass.
   */
  protected SceneItemCannotExecuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivIcon, TextView tvContent, TextView tvSetting,
      TextView tvTitle, View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public static SceneItemCannotExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so there is no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemCannotExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is always null and attach always false here, so the inflated view gets no parent
    // layout params.
    return (SceneItemCannotExecuteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_item_cannot_execute, null, false, component);
  }

  @NonNull
  public static SceneItemCannotExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemCannotExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout and returns its binding instance. The cast relies on
    // that instance extending this class.
    return (SceneItemCannotExecuteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_item_cannot_execute, root, attachToRoot, component);
  }

  public static SceneItemCannotExecuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneItemCannotExecuteBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with this layout's id, so the view is expected
    // to come from scene_item_cannot_execute.
    return (SceneItemCannotExecuteBinding)bind(component, view, R.layout.scene_item_cannot_execute);
  }
}
