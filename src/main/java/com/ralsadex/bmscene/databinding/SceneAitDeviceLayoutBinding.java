/*
 * Holds typed references to ten views of scene_ait_device_layout, among them a BlurView, a
 * RecyclerView, two plain views, two image views and four text views. It also supplies the static
 * factories that produce them. The inflate overloads create a new view tree from the layout, while
 * the bind overloads attach to a tree that was inflated elsewhere. Overloads lacking a component
 * argument pass DataBindingUtil's default component to their sibling, so every path ends in one of
 * two ViewDataBinding calls with this layout's id.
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
 * Binding of scene_ait_device_layout; written from its callers, as data binding generates it.
 */
public abstract class SceneAitDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final eightbitlab.com.blurview.BlurView blurView;

  @NonNull
  public final android.view.View bottomBg;

  @NonNull
  public final android.view.View divideLine;

  @NonNull
  public final android.widget.ImageView ivEditIcon;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDeviceList;

  @NonNull
  public final android.widget.TextView tvActionName;

  @NonNull
  public final android.widget.TextView tvDeviceAction;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvErrorTips;

  /**
   * Stores the ten views in parameter order; the subclass must keep that order, because several
   * parameters share a type (two View, two ImageView, four TextView) and a swap would still
   * compile but bind the wrong view.
   */
  protected SceneAitDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, eightbitlab.com.blurview.BlurView blurView, android.view.View bottomBg, android.view.View divideLine, android.widget.ImageView ivEditIcon, android.widget.ImageView ivIcon, androidx.recyclerview.widget.RecyclerView rvDeviceList, android.widget.TextView tvActionName, android.widget.TextView tvDeviceAction, android.widget.TextView tvDeviceName, android.widget.TextView tvErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.bottomBg = bottomBg;
    this.divideLine = divideLine;
    this.ivEditIcon = ivEditIcon;
    this.ivIcon = ivIcon;
    this.rvDeviceList = rvDeviceList;
    this.tvActionName = tvActionName;
    this.tvDeviceAction = tvDeviceAction;
    this.tvDeviceName = tvDeviceName;
    this.tvErrorTips = tvErrorTips;
  }

  @NonNull
  public static SceneAitDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneAitDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneAitDeviceLayoutBinding>inflateInternal(inflater, R.layout.scene_ait_device_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SceneAitDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneAitDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree is attached nowhere and its root's layout
    // attributes get no container to build layout parameters from.
    return ViewDataBinding.<SceneAitDeviceLayoutBinding>inflateInternal(inflater, R.layout.scene_ait_device_layout, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating one; the default component is looked up
   * again on each call.
   */
  public static SceneAitDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneAitDeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneAitDeviceLayoutBinding)bind(component, view, R.layout.scene_ait_device_layout);
  }
}
