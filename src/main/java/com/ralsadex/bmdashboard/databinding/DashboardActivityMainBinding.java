/*
 * Gives typed access to the main dashboard layout. It holds money text views for count, label,
 * unit and an unknown state, period and switch labels, a calendar view, and a RecyclerView for
 * week days. Two ConstraintLayout Groups show or hide sets of views together. The month and week
 * cards come from included layouts and are held as their own bindings, so their views are reached
 * through layoutMonthCard and layoutWeekCard rather than directly. The static factories inflate
 * dashboard_activity_main or bind a view from it, all ending in ViewDataBinding's bind or
 * inflateInternal and a cast to this type.
 */
package com.ralsadex.bmdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmdashboard.R;

public abstract class DashboardActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View bgMoney;

  /**
   * A Group draws nothing itself. Changing its visibility changes the visibility of each view it
   * references in the layout.
   */
  @NonNull
  public final Group groupMoneyKnown;

  @NonNull
  public final Group groupWeekEnergy;

  /**
   * Binding for the included month card layout; the card's views are reached through this object.
   */
  @NonNull
  public final DashboardLayoutMonthCardBinding layoutMonthCard;

  @NonNull
  public final DashboardLayoutWeekCardBinding layoutWeekCard;

  @NonNull
  public final RecyclerView listWeekDay;

  @NonNull
  public final TextView switchMonth;

  @NonNull
  public final TextView switchSum;

  @NonNull
  public final TextView switchWeek;

  @NonNull
  public final TextView txtMoneyCount;

  @NonNull
  public final TextView txtMoneyLabel;

  @NonNull
  public final TextView txtMoneyUnit;

  @NonNull
  public final TextView txtMoneyUnknown;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final View vCalendar;

  /**
   * Takes fifteen references, thirteen views and two bindings, in alphabetical parameter order. A
   * subclass must pass each in exactly this order, because many arguments share the TextView type
   * and a swap would still compile.
   */
  protected DashboardActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgMoney, Group groupMoneyKnown, Group groupWeekEnergy,
      DashboardLayoutMonthCardBinding layoutMonthCard, DashboardLayoutWeekCardBinding layoutWeekCard,
      RecyclerView listWeekDay, TextView switchMonth, TextView switchSum, TextView switchWeek,
      TextView txtMoneyCount, TextView txtMoneyLabel, TextView txtMoneyUnit,
      TextView txtMoneyUnknown, TextView txtPeriod, View vCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMoney = bgMoney;
    this.groupMoneyKnown = groupMoneyKnown;
    this.groupWeekEnergy = groupWeekEnergy;
    this.layoutMonthCard = layoutMonthCard;
    this.layoutWeekCard = layoutWeekCard;
    this.listWeekDay = listWeekDay;
    this.switchMonth = switchMonth;
    this.switchSum = switchSum;
    this.switchWeek = switchWeek;
    this.txtMoneyCount = txtMoneyCount;
    this.txtMoneyLabel = txtMoneyLabel;
    this.txtMoneyUnit = txtMoneyUnit;
    this.txtMoneyUnknown = txtMoneyUnknown;
    this.txtPeriod = txtPeriod;
    this.vCalendar = vCalendar;
  }

  /**
   * Uses DataBindingUtil's default component and expects the root of a dashboard_activity_main
   * tree.
   */
  public static DashboardActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardActivityMainBinding)bind(component, view, R.layout.dashboard_activity_main);
  }

  @NonNull
  public static DashboardActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DashboardActivityMainBinding)inflateInternal(inflater, R.layout.dashboard_activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DashboardActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root view itself.
    return (DashboardActivityMainBinding)inflateInternal(inflater, R.layout.dashboard_activity_main, null, false, component);
  }
}
