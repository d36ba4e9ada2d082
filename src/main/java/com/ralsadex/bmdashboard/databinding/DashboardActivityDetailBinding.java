/*
 * Gives typed, final references to the five views of the dashboard_activity_detail layout, plus
 * static factories that either inflate that layout or bind to a view already inflated from it.
 * Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.dashboard_activity_detail. The result is then cast to this abstract type, so the
 * library must hold a concrete subclass for that layout id. The overloads without a component
 * argument only fill in DataBindingUtil's default component before delegating. The constructor
 * does nothing but store the views a subclass hands it.
 */
package com.ralsadex.bmdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.widgets.NoScrollViewPager;

public abstract class DashboardActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgDashboard;

  @NonNull
  public final RelativeLayout dashboardTabBg;

  @NonNull
  public final TabLayout dashboardTabLayout;

  @NonNull
  public final View dashboardTopBg;

  @NonNull
  public final NoScrollViewPager dashboardViewPager;

  /**
   * Stores views that a subclass has already resolved. Every field is final and NonNull, so the
   * subclass must find all five before calling this, and the references stay fixed for the life of
   * the binding.
   */
  protected DashboardActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgDashboard, RelativeLayout dashboardTabBg, TabLayout dashboardTabLayout,
      View dashboardTopBg, NoScrollViewPager dashboardViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDashboard = bgDashboard;
    this.dashboardTabBg = dashboardTabBg;
    this.dashboardTabLayout = dashboardTabLayout;
    this.dashboardTopBg = dashboardTopBg;
    this.dashboardViewPager = dashboardViewPager;
  }

  /**
   * Uses the library's default binding component. The view should be the root of a tree inflated
   * from dashboard_activity_detail, because the cast in the next overload assumes that layout.
   */
  public static DashboardActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DashboardActivityDetailBinding)bind(component, view, R.layout.dashboard_activity_detail);
  }

  @NonNull
  public static DashboardActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added under root.
   * Otherwise root at most supplies layout parameters.
   */
  @NonNull
  public static DashboardActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DashboardActivityDetailBinding)inflateInternal(inflater, R.layout.dashboard_activity_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DashboardActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree comes back unattached and the caller
    // must add its root view somewhere itself.
    return (DashboardActivityDetailBinding)inflateInternal(inflater, R.layout.dashboard_activity_detail, null, false, component);
  }
}
