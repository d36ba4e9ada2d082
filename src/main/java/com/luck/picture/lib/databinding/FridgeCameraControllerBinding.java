/*
 * Gives typed access to the views of the fridge_camera_controller layout: a photo image, a flash
 * image and a torch text. FridgeCameraBinding.controller holds it when the layout is included in
 * the camera page. Its inflate and bind overloads also let it be used alone: each inflate ends in
 * inflateInternal with this layout, and bind wraps an already inflated root of it.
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

public abstract class FridgeCameraControllerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.ImageView ivFlash;

  @NonNull
  public final android.widget.TextView tvTorch;

  /**
   * FridgeCameraControllerBindingImpl maps the views and hands them in; this constructor only
   * stores them.
   */
  protected FridgeCameraControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPhoto, android.widget.ImageView ivFlash, android.widget.TextView tvTorch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivFlash = ivFlash;
    this.tvTorch = tvTorch;
  }

  @NonNull
  public static FridgeCameraControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FridgeCameraControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FridgeCameraControllerBinding>inflateInternal(inflater, R.layout.fridge_camera_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FridgeCameraControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FridgeCameraControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root.
    return ViewDataBinding.<FridgeCameraControllerBinding>inflateInternal(inflater, R.layout.fridge_camera_controller, null, false, component);
  }

  public static FridgeCameraControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FridgeCameraControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fridge_camera_controller root carrying its layout tag, or the mapper
    // throws.
    return (FridgeCameraControllerBinding)bind(component, view, R.layout.fridge_camera_controller);
  }
}
