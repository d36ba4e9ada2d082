/*
 * Exposes ivIcon, tvDeviceName, tvErrorTips and tvLocation from the item_scene_air_device_layout
 * layout and offers the static entry points that inflate or bind it. Each public overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * R.layout.item_scene_air_device_layout to the base class, so every returned binding is for that
 * layout. The view fields are final and are set only in the protected constructor.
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
 * Binding of item_scene_air_device_layout; written from its callers, as data binding generates it.
 */
public abstract class ItemSceneAirDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvErrorTips;

  @NonNull
  public final android.widget.TextView tvLocation;

  /**
   * Three TextView parameters follow the icon, in the order name, error tips, location. A subclass
   * that passes them in another order still compiles but fills the wrong fields.
   */
  protected ItemSceneAirDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvDeviceName, android.widget.TextView tvErrorTips, android.widget.TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvErrorTips = tvErrorTips;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static ItemSceneAirDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneAirDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSceneAirDeviceLayoutBinding>inflateInternal(inflater, R.layout.item_scene_air_device_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSceneAirDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneAirDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<ItemSceneAirDeviceLayoutBinding>inflateInternal(inflater, R.layout.item_scene_air_device_layout, null, false, component);
  }

  public static ItemSceneAirDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSceneAirDeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind reuses a binding already attached to the view, if there is one.
    return (ItemSceneAirDeviceLayoutBinding)bind(component, view, R.layout.item_scene_air_device_layout);
  }
}
