/*
 * Gives typed access to the title view and the list in air_scene_choose_device_fragment, and
 * creates the binding for that layout. The inflate and bind overloads all end in ViewDataBinding
 * calls that name R.layout.air_scene_choose_device_fragment. The overloads without a component
 * take DataBindingUtil's default. A subclass supplies titleView and then rvList through the
 * protected constructor, and both stay fixed afterwards.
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

/**
 * Binding of air_scene_choose_device_fragment; written from its callers, as data binding generates it.
 */
public abstract class AirSceneChooseDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditComTitleView titleView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Order is titleView, then rvList; _localFieldCount passes straight to ViewDataBinding.
   */
  protected AirSceneChooseDeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditComTitleView titleView,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rvList = rvList;
  }

  @NonNull
  public static AirSceneChooseDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirSceneChooseDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new layout is added under root; with it false, root only
    // provides layout params.
    return ViewDataBinding.<AirSceneChooseDeviceFragmentBinding>inflateInternal(inflater, R.layout.air_scene_choose_device_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AirSceneChooseDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirSceneChooseDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attachToRoot give a root view that belongs to no parent.
    return ViewDataBinding.<AirSceneChooseDeviceFragmentBinding>inflateInternal(inflater, R.layout.air_scene_choose_device_fragment, null, false, component);
  }

  public static AirSceneChooseDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirSceneChooseDeviceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of air_scene_choose_device_fragment.
    return (AirSceneChooseDeviceFragmentBinding)bind(component, view, R.layout.air_scene_choose_device_fragment);
  }
}
