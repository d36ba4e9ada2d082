/*
 * Gives typed access to the ImageLifecycleView, ivImage, of the item_image_preview layout and
 * gathers the ways to obtain a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the shorter ones supply
 * DataBindingUtil's default component. The overload without a parent passes null and false, so the
 * view is returned unattached. bind wraps a view that already exists.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.libbaseui.view.ImageLifecycleView;

import com.ralsadex.bmscreen.R;

public abstract class ItemImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageLifecycleView ivImage;

  /**
   * _localFieldCount goes through to ViewDataBinding; ivImage is set once and is final afterwards.
   */
  protected ItemImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLifecycleView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImagePreviewBinding>inflateInternal(inflater, R.layout.item_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller places the view.
    return ViewDataBinding.<ItemImagePreviewBinding>inflateInternal(inflater, R.layout.item_image_preview, null, false, component);
  }

  public static ItemImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_image_preview.
    return (ItemImagePreviewBinding)bind(component, view, R.layout.item_image_preview);
  }
}
