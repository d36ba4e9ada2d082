/*
 * Declares the typed view references for the scene_device_action_ability_fragment layout, a
 * RecyclerView and an EditComTitleView, and the static factories that inflate or bind that layout.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies the views from its mapped bindings array.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;

public abstract class SceneDeviceActionAbilityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAbilityList;

  @NonNull
  public final EditComTitleView tvGroupName;

  protected SceneDeviceActionAbilityFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAbilityList, EditComTitleView tvGroupName) {
    // _localFieldCount tells the base class how many observable fields the concrete binding may
    // register; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAbilityList = rvAbilityList;
    this.tvGroupName = tvGroupName;
  }

  @Deprecated
  @NonNull
  public static SceneDeviceActionAbilityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<SceneDeviceActionAbilityFragmentBinding>inflateInternal(inflater, R.layout.scene_device_action_ability_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDeviceActionAbilityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDeviceActionAbilityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SceneDeviceActionAbilityFragmentBinding>inflateInternal(inflater, R.layout.scene_device_action_ability_fragment, null, false, component);
  }

  @NonNull
  public static SceneDeviceActionAbilityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDeviceActionAbilityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (SceneDeviceActionAbilityFragmentBinding)bind(component, view, R.layout.scene_device_action_ability_fragment);
  }

  public static SceneDeviceActionAbilityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
