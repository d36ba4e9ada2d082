/*
 * Declares the day-detail binding. The unit and number TextViews of dashboard_item_day_detail are
 * public fields, and the day figure and chosen date are bindable variables with abstract setters.
 * The static inflate and bind methods return the concrete binding for that layout. The overloads
 * that take no component pass DataBindingUtil's default component, and the inflate overloads
 * differ only in parent and attach.
 */
package com.ralsadex.bmdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmdashboard.R;

/**
 * Binding of dashboard_item_day_detail; written from its callers, as data binding generates it.
 */
public abstract class DashboardItemDayDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDashboardClickUnit;

  @NonNull
  public final TextView itemDashboardClickNum;

  /**
   * Holds the last value passed to setDayEnergyNum and is read back by getDayEnergyNum; both
   * variables stay null until a setter runs.
   */
  @Bindable
  protected Object mDayEnergyNum;

  @Bindable
  protected Object mChoosedDate;

  /**
   * The subclass passes in the views it found in the layout, so both fields are set once here and
   * never change.
   */
  protected DashboardItemDayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDashboardClickUnit,
      TextView itemDashboardClickNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDashboardClickUnit = itemDashboardClickUnit;
    this.itemDashboardClickNum = itemDashboardClickNum;
  }

  /**
   * The subclass also writes this value into itemDashboardClickNum.
   */
  public abstract void setDayEnergyNum(@Nullable Object dayEnergyNum);

  @Nullable
  public Object getDayEnergyNum() {
    return mDayEnergyNum;
  }

  /**
   * The subclass only stores the date; no view shows it.
   */
  public abstract void setChoosedDate(@Nullable Object choosedDate);

  @Nullable
  public Object getChoosedDate() {
    return mChoosedDate;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DashboardItemDayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardItemDayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardItemDayDetailBinding>inflateInternal(inflater, R.layout.dashboard_item_day_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DashboardItemDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardItemDayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DashboardItemDayDetailBinding>inflateInternal(inflater, R.layout.dashboard_item_day_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from dashboard_item_day_detail instead of inflating a new one.
   */
  public static DashboardItemDayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardItemDayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardItemDayDetailBinding)bind(component, view, R.layout.dashboard_item_day_detail);
  }
}
