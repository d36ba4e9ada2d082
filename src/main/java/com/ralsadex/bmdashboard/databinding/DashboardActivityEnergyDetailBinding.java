/*
 * Exposes the energy detail layout's pager, tab strip, title area and ConstraintLayout background.
 * It also provides factories that inflate the layout or bind to a view inflated from it. The pager
 * is typed as the stock androidx ViewPager. Each overload passes
 * R.layout.dashboard_activity_energy_detail to ViewDataBinding's bind or inflateInternal and casts
 * the result, so a concrete binding for this layout has to be registered with the library.
 */
package com.ralsadex.bmdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmdashboard.R;

public abstract class DashboardActivityEnergyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager dashboardViewPager;

  @NonNull
  public final ConstraintLayout energyDetailBg;

  @NonNull
  public final TabLayout energyTabLayout;

  @NonNull
  public final ConstraintLayout energyTitle;

  /**
   * Takes the views in the order pager, background, tab layout, title. A subclass must follow
   * exactly this order, because the two ConstraintLayout arguments share a type and swapping them
   * would still compile.
   */
  protected DashboardActivityEnergyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager dashboardViewPager, ConstraintLayout energyDetailBg,
      TabLayout energyTabLayout, ConstraintLayout energyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardViewPager = dashboardViewPager;
    this.energyDetailBg = energyDetailBg;
    this.energyTabLayout = energyTabLayout;
    this.energyTitle = energyTitle;
  }

  public static DashboardActivityEnergyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardActivityEnergyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever the library builds for this layout id. The view must come from
    // dashboard_activity_energy_detail for the cast to hold.
    return (DashboardActivityEnergyDetailBinding)bind(component, view, R.layout.dashboard_activity_energy_detail);
  }

  @NonNull
  public static DashboardActivityEnergyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardActivityEnergyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardActivityEnergyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added under root. Otherwise root at
    // most supplies layout parameters.
    return (DashboardActivityEnergyDetailBinding)inflateInternal(inflater, R.layout.dashboard_activity_energy_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DashboardActivityEnergyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DashboardActivityEnergyDetailBinding)inflateInternal(inflater, R.layout.dashboard_activity_energy_detail, null, false, component);
  }
}
