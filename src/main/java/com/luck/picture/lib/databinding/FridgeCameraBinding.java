/*
 * Gives typed access to the views of the fridge_camera_activity layout: the camera preview, the
 * back button and, as its own binding, the included camera controller. Every inflate overload ends
 * in inflateInternal with that layout, and bind wraps an already inflated view of it. The fields
 * are filled by the concrete subclass, which hands them to the protected constructor.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

public abstract class FridgeCameraBinding extends ViewDataBinding {
  @NonNull
  public final camera2.CameraSourcePreview cameraPreview;

  /**
   * A binding for the included controller layout, not a view, so the controller's own views are
   * reached through it.
   */
  @NonNull
  public final com.luck.picture.lib.databinding.FridgeCameraControllerBinding controller;

  @NonNull
  public final android.widget.ImageView ivBack;

  protected FridgeCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, camera2.CameraSourcePreview cameraPreview, com.luck.picture.lib.databinding.FridgeCameraControllerBinding controller, android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.controller = controller;
    this.ivBack = ivBack;
  }

  @NonNull
  public static FridgeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component here.
   */
  @NonNull
  @Deprecated
  public static FridgeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FridgeCameraBinding>inflateInternal(inflater, R.layout.fridge_camera_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FridgeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to add the root.
   */
  @NonNull
  @Deprecated
  public static FridgeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FridgeCameraBinding>inflateInternal(inflater, R.layout.fridge_camera_activity, null, false, component);
  }

  /**
   * The view must be a root of fridge_camera_activity carrying its layout tag, since the mapper
   * throws on a missing or different tag.
   */
  public static FridgeCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FridgeCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FridgeCameraBinding)bind(component, view, R.layout.fridge_camera_activity);
  }
}
