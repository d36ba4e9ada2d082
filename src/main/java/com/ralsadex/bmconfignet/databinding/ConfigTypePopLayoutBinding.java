/*
 * Declares the binding for the config_type_pop_layout layout, exposing its single
 * SimpleSelectRecyclerView as rvList and no bound variables. All the static inflate and bind
 * overloads end in ViewDataBinding's inflateInternal or bind with that layout id. They use
 * DataBindingUtil's default component when the caller gives none.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.ui.view.SimpleSelectRecyclerView;
import com.ralsadex.bmconfignet.R;

public abstract class ConfigTypePopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleSelectRecyclerView rvList;

  /**
   * The subclass passes in the view it mapped from the layout; rvList is final and is set only
   * here.
   */
  protected ConfigTypePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleSelectRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ConfigTypePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigTypePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigTypePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigTypePopLayoutBinding>inflateInternal(inflater, R.layout.config_type_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfigTypePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ConfigTypePopLayoutBinding>inflateInternal(inflater, R.layout.config_type_pop_layout, null, false, component);
  }

  public static ConfigTypePopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigTypePopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ConfigTypePopLayoutBinding)bind(component, view, R.layout.config_type_pop_layout);
  }
}
