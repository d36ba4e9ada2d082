/*
 * Abstract data binding for scene_device_task. It exposes the device name and room text, a
 * divider, the subtasks RecyclerView, the fold and icon images, and a to-be-executed label. The
 * static factories inflate or bind R.layout.scene_device_task through ViewDataBinding and
 * DataBindingUtil, and the short overloads supply DataBindingUtil's default component.
 * SceneDeviceTaskBindingImpl locates the seven views and hands them to the protected constructor.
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
 * Binding of scene_device_task; written from its callers, as data binding generates it.
 */
public abstract class SceneDeviceTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deviceName;

  @NonNull
  public final android.widget.TextView deviceRoom;

  @NonNull
  public final android.view.View subtaskDivider;

  /**
   * This binding only exposes the list, so the caller must give it an adapter and a layout manager
   * before any rows appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView subtasks;

  @NonNull
  public final android.widget.ImageView taskFold;

  @NonNull
  public final android.widget.ImageView taskIcon;

  @NonNull
  public final android.widget.TextView tvToBeExecuted;

  /**
   * Arguments follow the Impl's slots 1 to 7 in order. The two ImageViews and the three TextViews
   * share types, so swapping two of them would compile but attach the wrong views.
   */
  protected SceneDeviceTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView deviceName, android.widget.TextView deviceRoom, android.view.View subtaskDivider, androidx.recyclerview.widget.RecyclerView subtasks, android.widget.ImageView taskFold, android.widget.ImageView taskIcon, android.widget.TextView tvToBeExecuted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.deviceRoom = deviceRoom;
    this.subtaskDivider = subtaskDivider;
    this.subtasks = subtasks;
    this.taskFold = taskFold;
    this.taskIcon = taskIcon;
    this.tvToBeExecuted = tvToBeExecuted;
  }

  @NonNull
  public static SceneDeviceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDeviceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneDeviceTaskBinding>inflateInternal(inflater, R.layout.scene_device_task, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDeviceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDeviceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<SceneDeviceTaskBinding>inflateInternal(inflater, R.layout.scene_device_task, null, false, component);
  }

  public static SceneDeviceTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDeviceTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from scene_device_task. The layout id picks the binding that
    // DataBindingUtil builds, which makes the cast hold.
    return (SceneDeviceTaskBinding)bind(component, view, R.layout.scene_device_task);
  }
}
