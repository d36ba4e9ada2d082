/*
 * Declares the view references of the scene_device_action_group_view layout, a right-arrow
 * ImageView and a name TextView, and static factories that inflate or bind that layout. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class SceneDeviceActionGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvName;

  protected SceneDeviceActionGroupViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRightArrow, TextView tvName) {
    // The views arrive already cast by the concrete subclass and are held in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.tvName = tvName;
  }

  @Deprecated
  @NonNull
  public static SceneDeviceActionGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SceneDeviceActionGroupViewBinding>inflateInternal(inflater, R.layout.scene_device_action_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDeviceActionGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDeviceActionGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, for callers that add the root view themselves.
    return ViewDataBinding.<SceneDeviceActionGroupViewBinding>inflateInternal(inflater, R.layout.scene_device_action_group_view, null, false, component);
  }

  @NonNull
  public static SceneDeviceActionGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDeviceActionGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that comes from this layout.
    return (SceneDeviceActionGroupViewBinding)bind(component, view, R.layout.scene_device_action_group_view);
  }

  public static SceneDeviceActionGroupViewBinding bind(@NonNull View view) {
    // Binds with the default component, the usual path for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
