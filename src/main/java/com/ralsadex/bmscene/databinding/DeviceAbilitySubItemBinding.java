/*
 * Holds typed references to three views of the device_ability_sub_item layout: a group name label,
 * a scene ability widget and a nested RecyclerView. It offers static factories to inflate the
 * layout or bind a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.device_ability_sub_item.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.SceneDeviceActionAbilitySubView;

/**
 * Binding of device_ability_sub_item; written from its callers, as data binding generates it.
 */
public abstract class DeviceAbilitySubItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final SceneDeviceActionAbilitySubView actionView;

  @NonNull
  public final RecyclerView rvAbilityList;

  /**
   * The subclass passes the three views in field order, after locating them in the inflated tree.
   */
  protected DeviceAbilitySubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGroupName,
      SceneDeviceActionAbilitySubView actionView,
      RecyclerView rvAbilityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
    this.actionView = actionView;
    this.rvAbilityList = rvAbilityList;
  }

  @NonNull
  public static DeviceAbilitySubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAbilitySubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<DeviceAbilitySubItemBinding>inflateInternal(inflater, R.layout.device_ability_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAbilitySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAbilitySubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the returned root view has no parent.
    return ViewDataBinding.<DeviceAbilitySubItemBinding>inflateInternal(inflater, R.layout.device_ability_sub_item, null, false, component);
  }

  public static DeviceAbilitySubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAbilitySubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this type.
    return (DeviceAbilitySubItemBinding)bind(component, view, R.layout.device_ability_sub_item);
  }
}
