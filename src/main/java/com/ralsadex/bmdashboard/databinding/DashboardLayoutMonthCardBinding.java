/*
 * Declares the month card binding for dashboard_layout_month_card. For electricity and for water
 * it has a group view plus count and unit TextViews, all exposed as public fields. No bindable
 * variables are declared, so callers fill these views directly. The static inflate and bind
 * methods only produce the binding, and the overloads without a component use DataBindingUtil's
 * default.
 */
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
 * Binding of dashboard_layout_month_card; written from its callers, as data binding generates it.
 */
public abstract class DashboardLayoutMonthCardBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can change visibility or listeners but must cast the view for
   * anything more specific.
   */
  @NonNull
  public final View groupElectricKnow;

  @NonNull
  public final TextView countMonthElectric;

  @NonNull
  public final TextView unitMonthElectric;

  @NonNull
  public final View groupWaterKnow;

  @NonNull
  public final TextView countMonthWater;

  @NonNull
  public final TextView unitMonthWater;

  /**
   * The arguments arrive in the order of the subclass's slots 1 to 6, and each is stored once.
   */
  protected DashboardLayoutMonthCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupElectricKnow,
      TextView countMonthElectric,
      TextView unitMonthElectric,
      View groupWaterKnow,
      TextView countMonthWater,
      TextView unitMonthWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupElectricKnow = groupElectricKnow;
    this.countMonthElectric = countMonthElectric;
    this.unitMonthElectric = unitMonthElectric;
    this.groupWaterKnow = groupWaterKnow;
    this.countMonthWater = countMonthWater;
    this.unitMonthWater = unitMonthWater;
  }

  /**
   * With attachToRoot true the card is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DashboardLayoutMonthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardLayoutMonthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardLayoutMonthCardBinding>inflateInternal(inflater, R.layout.dashboard_layout_month_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static DashboardLayoutMonthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardLayoutMonthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DashboardLayoutMonthCardBinding>inflateInternal(inflater, R.layout.dashboard_layout_month_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from dashboard_layout_month_card.
   */
  public static DashboardLayoutMonthCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardLayoutMonthCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardLayoutMonthCardBinding)bind(component, view, R.layout.dashboard_layout_month_card);
  }
}
