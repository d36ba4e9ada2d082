/*
 * Exposes the layout's ImageView and TextView as the final fields iv and tv, and offers static
 * ways to obtain a binding. Every inflate overload ends in inflateInternal with
 * R.layout.com_image_title_view, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). bind wraps a view tree that is already inflated instead
 * of creating one.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;

/**
 * Binding for com_image_title_view: an image above a title.
 */
public abstract class ComImageTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.TextView tv;

  /**
   * Receives the views already found by the concrete subclass; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ComImageTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iv, android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static ComImageTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComImageTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComImageTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComImageTitleViewBinding>inflateInternal(inflater, R.layout.com_image_title_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComImageTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComImageTitleViewBinding>inflateInternal(inflater, R.layout.com_image_title_view, null, false, component);
  }

  public static ComImageTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComImageTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so it must be a binding for this layout id.
    return (ComImageTitleViewBinding)bind(component, view, R.layout.com_image_title_view);
  }
}
