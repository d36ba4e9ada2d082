/*
 * Holds typed references to the five views of the iot_activity_safe_tip layout. Static factories
 * inflate the layout or bind a view already inflated from it. The binding has no variables, so
 * callers interact with it only through the view fields, such as btnGoSet or jumpButton. Every
 * overload ends in ViewDataBinding with R.layout.iot_activity_safe_tip, using the default
 * component when none is supplied.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotActivitySafeTipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoSet;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView jumpButton;

  @NonNull
  public final ConstraintLayout linearBg;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigns the views located by the subclass. The fields are final and set only here.
   */
  protected IotActivitySafeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoSet, ImageView ivImage, TextView jumpButton, ConstraintLayout linearBg,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoSet = btnGoSet;
    this.ivImage = ivImage;
    this.jumpButton = jumpButton;
    this.linearBg = linearBg;
    this.tvTips = tvTips;
  }

  /**
   * Inflates with the default component; attachToRoot chooses whether the result is added to root.
   */
  @NonNull
  public static IotActivitySafeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivitySafeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotActivitySafeTipBinding>inflateInternal(inflater, R.layout.iot_activity_safe_tip, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  @NonNull
  public static IotActivitySafeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivitySafeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IotActivitySafeTipBinding>inflateInternal(inflater, R.layout.iot_activity_safe_tip, null, false, component);
  }

  /**
   * Binds an existing root view from this layout instead of inflating a new one.
   */
  public static IotActivitySafeTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivitySafeTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (IotActivitySafeTipBinding)bind(component, view, R.layout.iot_activity_safe_tip);
  }
}
