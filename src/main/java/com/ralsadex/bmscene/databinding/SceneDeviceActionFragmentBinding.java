/*
 * Declares the view references of the scene_device_action_fragment layout (a device icon, the
 * ability list and an EditComTitleView for the device name) together with static factories that
 * inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;

public abstract class SceneDeviceActionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvAbilityList;

  @NonNull
  public final EditComTitleView tvDeviceName;

  protected SceneDeviceActionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, RecyclerView rvAbilityList,
      EditComTitleView tvDeviceName) {
    // The base class keeps the root and local field count, while the three views go into final
    // public fields for direct access by callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rvAbilityList = rvAbilityList;
    this.tvDeviceName = tvDeviceName;
  }

  @Deprecated
  @NonNull
  public static SceneDeviceActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only given layout
    // parameters from it.
    return ViewDataBinding.<SceneDeviceActionFragmentBinding>inflateInternal(inflater, R.layout.scene_device_action_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDeviceActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDeviceActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: there is no parent and nothing is attached.
    return ViewDataBinding.<SceneDeviceActionFragmentBinding>inflateInternal(inflater, R.layout.scene_device_action_fragment, null, false, component);
  }

  @NonNull
  public static SceneDeviceActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDeviceActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the cast relies on the view coming from this layout
    // id.
    return (SceneDeviceActionFragmentBinding)bind(component, view, R.layout.scene_device_action_fragment);
  }

  public static SceneDeviceActionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
