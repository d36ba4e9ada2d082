/*
 * Abstract data-binding class for a top bar that holds a back image, a publish text and a title
 * view. Every inflate overload ends in inflateInternal with layout_publish_post_top. The bind
 * overloads cast the base bind result for that same layout. Overloads without a component argument
 * pass DataBindingUtil's default component. A concrete subclass supplies the three views through
 * the protected constructor.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

public abstract class LayoutPublishPostTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected LayoutPublishPostTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvPublish,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPublishPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPublishPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPublishPostTopBinding>inflateInternal(inflater, R.layout.layout_publish_post_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPublishPostTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPublishPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a container.
    return ViewDataBinding.<LayoutPublishPostTopBinding>inflateInternal(inflater, R.layout.layout_publish_post_top, null, false, component);
  }

  public static LayoutPublishPostTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPublishPostTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_publish_post_top for this binding to apply.
    return (LayoutPublishPostTopBinding)bind(component, view, R.layout.layout_publish_post_top);
  }
}
