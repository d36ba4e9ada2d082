/*
 * Gives the Zigbee config activity a typed handle on three things: its included
 * layout_zigbee_confignet binding, a view stub for the failure view, and the bindable view model.
 * The inflate and bind overloads build or find activity_zigbee_config_net, and on each bind pass
 * the subclass forwards the view model to the included binding.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.vm.zigbee.ZigbeeConfigNetViewModel;

public abstract class ZigbeeConfigNetBinding extends ViewDataBinding {
  /**
   * The included layout's own binding; its views and view model are reached through it, not
   * through fields here.
   */
  @NonNull
  public final LayoutZigbeeConfignetBinding includeZigbeeConfignet;

  /**
   * Until the stub is inflated, the proxy's view and binding are null.
   */
  @NonNull
  public final ViewStubProxy viewstubBleMeshConfignetFail;

  /**
   * Null until setViewModel is called; the subclass pushes it into includeZigbeeConfignet on the
   * next bind pass.
   */
  @Bindable
  protected ZigbeeConfigNetViewModel mViewModel;

  protected ZigbeeConfigNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutZigbeeConfignetBinding includeZigbeeConfignet,
      ViewStubProxy viewstubBleMeshConfignetFail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeZigbeeConfignet = includeZigbeeConfignet;
    this.viewstubBleMeshConfignetFail = viewstubBleMeshConfignetFail;
  }

  /**
   * Set the model here rather than on the include: a pass that sees the model or the whole layout
   * dirty hands this value to the include and replaces any model set there directly.
   */
  public abstract void setViewModel(@Nullable ZigbeeConfigNetViewModel viewModel);

  @Nullable
  public ZigbeeConfigNetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZigbeeConfigNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZigbeeConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZigbeeConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZigbeeConfigNetBinding>inflateInternal(inflater, R.layout.activity_zigbee_config_net, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZigbeeConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZigbeeConfigNetBinding>inflateInternal(inflater, R.layout.activity_zigbee_config_net, null, false, component);
  }

  public static ZigbeeConfigNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZigbeeConfigNetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_zigbee_config_net, otherwise the lookup or the cast
    // fails.
    return (ZigbeeConfigNetBinding)bind(component, view, R.layout.activity_zigbee_config_net);
  }
}
