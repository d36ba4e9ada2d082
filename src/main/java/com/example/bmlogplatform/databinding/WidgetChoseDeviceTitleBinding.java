/*
 * Declares the data-binding base for the device-picker title bar layout, exposing its icon, its
 * container and its three text views as fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with the widget_chose_device_title layout. They differ only in
 * whether a parent and a binding component are supplied, and the overloads without a component
 * pass DataBindingUtil's default component. The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bmlogplatform.R;

public abstract class WidgetChoseDeviceTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * Receives views already resolved by the subclass and stores them; _localFieldCount is forwarded
   * unchanged to the library base class.
   */
  protected WidgetChoseDeviceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, LinearLayout llTitle, TextView tvLeft, TextView tvOneTitle,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llTitle = llTitle;
    this.tvLeft = tvLeft;
    this.tvOneTitle = tvOneTitle;
    this.tvRight = tvRight;
  }

  @NonNull
  public static WidgetChoseDeviceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetChoseDeviceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<WidgetChoseDeviceTitleBinding>inflateInternal(inflater, R.layout.widget_chose_device_title, null, false, component);
  }

  @NonNull
  public static WidgetChoseDeviceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetChoseDeviceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetChoseDeviceTitleBinding>inflateInternal(inflater, R.layout.widget_chose_device_title, root, attachToRoot, component);
  }

  public static WidgetChoseDeviceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetChoseDeviceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general binding, which is cast here to this type for the given
    // layout.
    return (WidgetChoseDeviceTitleBinding)bind(component, view, R.layout.widget_chose_device_title);
  }
}
