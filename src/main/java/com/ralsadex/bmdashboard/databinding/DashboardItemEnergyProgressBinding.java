/*
 * Declares the per-device energy row binding for dashboard_item_energy_progress. A progress bar
 * and the number and unit TextViews are public fields, and an EnergyListByDevice bean and a unit
 * string are bindable variables. Static inflate and bind methods return the concrete binding.
 * Callers set the bean and unit through the abstract setters, and the subclass turns them into
 * view text on its next pass.
 */
package com.ralsadex.bmdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmdashboard.R;

/**
 * Binding of dashboard_item_energy_progress; written from its callers, as data binding generates it.
 */
public abstract class DashboardItemEnergyProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar dashboardElectricityProgress;

  @NonNull
  public final TextView itemDashboardNum;

  @NonNull
  public final TextView itemDashboardUnit;

  /**
   * Read by the subclass's rebind pass; a null bean empties the text that the bean drives.
   */
  @Bindable
  protected com.ralsadex.bmdashboard.beans.EnergyListByDevice mBean;

  /**
   * Shown unchanged in itemDashboardUnit on the next pass; null leaves that view empty.
   */
  @Bindable
  protected String mUnit;

  /**
   * The views come from the subclass's lookup and stay fixed for the life of the binding.
   */
  protected DashboardItemEnergyProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar dashboardElectricityProgress, TextView itemDashboardNum, TextView itemDashboardUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardElectricityProgress = dashboardElectricityProgress;
    this.itemDashboardNum = itemDashboardNum;
    this.itemDashboardUnit = itemDashboardUnit;
  }

  /**
   * Each setter only schedules a pass, so the views change later, not during the call.
   */
  public abstract void setBean(@Nullable com.ralsadex.bmdashboard.beans.EnergyListByDevice bean);

  @Nullable
  public com.ralsadex.bmdashboard.beans.EnergyListByDevice getBean() {
    return mBean;
  }

  public abstract void setUnit(@Nullable String unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters, which suits list adapters.
   */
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

  /**
   * No parent and no attach, so the caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static DashboardItemEnergyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardItemEnergyProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DashboardItemEnergyProgressBinding>inflateInternal(inflater, R.layout.dashboard_item_energy_progress, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static DashboardItemEnergyProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardItemEnergyProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardItemEnergyProgressBinding)bind(component, view, R.layout.dashboard_item_energy_progress);
  }
}
