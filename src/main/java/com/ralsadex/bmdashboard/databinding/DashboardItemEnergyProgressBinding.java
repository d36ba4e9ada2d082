package com.ralsadex.bmdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmdashboard.R;

/**
 * Binding of dashboard_item_energy_progress; written from its callers, as data binding generates it.
 */
public abstract class DashboardItemEnergyProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDashboardNum;

  protected DashboardItemEnergyProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDashboardNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDashboardNum = itemDashboardNum;
  }

  @NonNull
  public static DashboardItemEnergyProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardItemEnergyProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardItemEnergyProgressBinding>inflateInternal(inflater, R.layout.dashboard_item_energy_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardItemEnergyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardItemEnergyProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DashboardItemEnergyProgressBinding>inflateInternal(inflater, R.layout.dashboard_item_energy_progress, null, false, component);
  }

  public static DashboardItemEnergyProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardItemEnergyProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardItemEnergyProgressBinding)bind(component, view, R.layout.dashboard_item_energy_progress);
  }
}
