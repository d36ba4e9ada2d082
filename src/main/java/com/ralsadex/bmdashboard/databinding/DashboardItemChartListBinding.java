/*
 * Abstract binding for dashboard_item_chart_list. Nine child views are held as public final
 * fields, and four layout variables are kept in @Bindable Object fields that the getters return
 * and a subclass's setters fill. Values of any type are accepted, because every variable is typed
 * Object. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.dashboard_item_chart_list, using DataBindingUtil.getDefaultComponent() when none is
 * given.
 */
package com.ralsadex.bmdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts.BarChart;

/**
 * Binding of dashboard_item_chart_list; written from its callers, as data binding generates it.
 */
public abstract class DashboardItemChartListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dashboardMonthNum;

  @NonNull
  public final TextView dashboardDayNum;

  @NonNull
  public final BarChart barChart;

  /**
   * Declared as plain View, so only View members are available on these background views without a
   * cast.
   */
  @NonNull
  public final View dashboardItemBg;

  @NonNull
  public final View dashboardDataBg;

  @NonNull
  public final android.widget.RelativeLayout dashboardDayDetail;

  @NonNull
  public final TextView dashboardMonthTxt;

  @NonNull
  public final View dashboardNoDataBg;

  @NonNull
  public final View dashboardMonthBg;

  @Bindable
  protected Object mCurrentMonth;

  @Bindable
  protected Object mPageType;

  @Bindable
  protected Object mTotalEnergyNum;

  @Bindable
  protected Object mEnergyValueAvgNum;

  /**
   * Views must come in this exact order; the subclass passes them cast from its binding slots.
   */
  protected DashboardItemChartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dashboardMonthNum,
      TextView dashboardDayNum,
      BarChart barChart,
      View dashboardItemBg,
      View dashboardDataBg,
      android.widget.RelativeLayout dashboardDayDetail,
      TextView dashboardMonthTxt,
      View dashboardNoDataBg,
      View dashboardMonthBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardMonthNum = dashboardMonthNum;
    this.dashboardDayNum = dashboardDayNum;
    this.barChart = barChart;
    this.dashboardItemBg = dashboardItemBg;
    this.dashboardDataBg = dashboardDataBg;
    this.dashboardDayDetail = dashboardDayDetail;
    this.dashboardMonthTxt = dashboardMonthTxt;
    this.dashboardNoDataBg = dashboardNoDataBg;
    this.dashboardMonthBg = dashboardMonthBg;
  }

  /**
   * Abstract: the implementing subclass must store the value in mCurrentMonth and request a rebind
   * for getCurrentMonth to return it.
   */
  public abstract void setCurrentMonth(@Nullable Object currentMonth);

  @Nullable
  public Object getCurrentMonth() {
    return mCurrentMonth;
  }

  /**
   * Same contract as setCurrentMonth, with mPageType as the field.
   */
  public abstract void setPageType(@Nullable Object pageType);

  @Nullable
  public Object getPageType() {
    return mPageType;
  }

  public abstract void setTotalEnergyNum(@Nullable Object totalEnergyNum);

  @Nullable
  public Object getTotalEnergyNum() {
    return mTotalEnergyNum;
  }

  public abstract void setEnergyValueAvgNum(@Nullable Object energyValueAvgNum);

  /**
   * Returns null until setEnergyValueAvgNum has stored a value.
   */
  @Nullable
  public Object getEnergyValueAvgNum() {
    return mEnergyValueAvgNum;
  }

  @NonNull
  public static DashboardItemChartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardItemChartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the two-argument internal call below, and each is fixed
    // to this layout's id.
    return ViewDataBinding.<DashboardItemChartListBinding>inflateInternal(inflater, R.layout.dashboard_item_chart_list, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardItemChartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardItemChartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DashboardItemChartListBinding>inflateInternal(inflater, R.layout.dashboard_item_chart_list, null, false, component);
  }

  public static DashboardItemChartListBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardItemChartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding comes back as the general type from the base bind and is cast to this class.
    return (DashboardItemChartListBinding)bind(component, view, R.layout.dashboard_item_chart_list);
  }
}
