/*
 * Data binding class for the iot_scp_ota_group_view layout, whose only exposed view is a
 * RecyclerView. Callers create it through the inflate overloads, which use the default binding
 * component and the layout id, or wrap an inflated view with bind. A concrete subclass passes
 * popupRecyclerView to the constructor. No variables or handlers are declared, so the class holds
 * only that view reference.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class IotScpOtaGroupViewBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so a binding always refers to the same list view.
   */
  @NonNull
  public final RecyclerView popupRecyclerView;

  protected IotScpOtaGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView popupRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupRecyclerView = popupRecyclerView;
  }

  @NonNull
  public static IotScpOtaGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotScpOtaGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<IotScpOtaGroupViewBinding>inflateInternal(inflater, R.layout.iot_scp_ota_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static IotScpOtaGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotScpOtaGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IotScpOtaGroupViewBinding>inflateInternal(inflater, R.layout.iot_scp_ota_group_view, null, false, component);
  }

  public static IotScpOtaGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotScpOtaGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding returned by the base bind; valid only for views
    // inflated from iot_scp_ota_group_view.
    return (IotScpOtaGroupViewBinding)bind(component, view, R.layout.iot_scp_ota_group_view);
  }
}
