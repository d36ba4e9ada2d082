/*
 * Abstract data binding for scene_device_subtask, giving callers the red point image, the divider,
 * and the chance, time and type text views. Every inflate and bind path goes through
 * ViewDataBinding or DataBindingUtil with R.layout.scene_device_subtask. The non-deprecated
 * overloads pass DataBindingUtil's default component on to the deprecated ones.
 * SceneDeviceSubtaskBindingImpl finds the views and feeds them to the protected constructor in
 * declaration order.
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
 * Binding of scene_device_subtask; written from its callers, as data binding generates it.
 */
public abstract class SceneDeviceSubtaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRedPoint;

  @NonNull
  public final android.view.View subtaskDivider;

  @NonNull
  public final android.widget.TextView taskChance;

  @NonNull
  public final android.widget.TextView taskTime;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * The views must arrive in the order the Impl casts its slots 1 to 5. Swapping two views of the
   * same type, such as the three text views, would still compile but would attach the wrong view
   * to each field.
   */
  protected SceneDeviceSubtaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRedPoint, android.view.View subtaskDivider, android.widget.TextView taskChance, android.widget.TextView taskTime, android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRedPoint = ivRedPoint;
    this.subtaskDivider = subtaskDivider;
    this.taskChance = taskChance;
    this.taskTime = taskTime;
    this.tvType = tvType;
  }

  @NonNull
  public static SceneDeviceSubtaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDeviceSubtaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneDeviceSubtaskBinding>inflateInternal(inflater, R.layout.scene_device_subtask, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDeviceSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDeviceSubtaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the root view gets no layout params from a parent and
    // must be attached by the caller.
    return ViewDataBinding.<SceneDeviceSubtaskBinding>inflateInternal(inflater, R.layout.scene_device_subtask, null, false, component);
  }

  public static SceneDeviceSubtaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDeviceSubtaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from scene_device_subtask. The layout id tells DataBindingUtil which
    // binding to build, which makes the cast hold.
    return (SceneDeviceSubtaskBinding)bind(component, view, R.layout.scene_device_subtask);
  }
}
