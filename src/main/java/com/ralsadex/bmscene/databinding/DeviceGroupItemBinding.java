/*
 * Holds the five views of the device_group_item layout and offers the static entry points that
 * create or attach a binding for it. The inflate overloads end in inflateInternal with
 * R.layout.device_group_item, and the bind overloads end in the base class's bind with the same
 * layout id, so every path yields a binding tied to that layout. The view fields are final and are
 * set only by the protected constructor, which a subclass calls with views it has already located.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.SceneDeviceActionGroupView;
import com.ralsadex.bmscene.widgets.SceneDeviceActionView;

/**
 * Binding of device_group_item; written from its callers, as data binding generates it.
 */
public abstract class DeviceGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final SceneDeviceActionGroupView groupView;

  @NonNull
  public final SceneDeviceActionView actionView;

  @NonNull
  public final RecyclerView rvAbilityList;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final ImageView ivIcon;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The views are taken
   * by position, so a subclass must pass them in exactly this order.
   */
  protected DeviceGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SceneDeviceActionGroupView groupView,
      SceneDeviceActionView actionView,
      RecyclerView rvAbilityList,
      TextView tvDeviceName,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupView = groupView;
    this.actionView = actionView;
    this.rvAbilityList = rvAbilityList;
    this.tvDeviceName = tvDeviceName;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static DeviceGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceGroupItemBinding>inflateInternal(inflater, R.layout.device_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and its
    // layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceGroupItemBinding>inflateInternal(inflater, R.layout.device_group_item, null, false, component);
  }

  public static DeviceGroupItemBinding bind(@NonNull View view) {
    // Goes through the component-taking overload, which returns the binding already stored on the
    // view if there is one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceGroupItemBinding)bind(component, view, R.layout.device_group_item);
  }
}
