/*
 * Gives typed access to the ten views with ids in the air_report_month_view layout, and creates
 * the binding for it. The views are two RecyclerViews, a GridView, two TextViews, two ImageViews,
 * two RelativeLayouts and a ConstraintLayout. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.air_report_month_view. The bind overloads attach a
 * binding to a view that already exists. When no component is given, DataBindingUtil's default
 * component is used. Each field is final and set once by the protected constructor, so the view
 * objects never change after construction.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmscene.R;

/**
 * Binding of air_report_month_view; written from its callers, as data binding generates it.
 */
public abstract class AirReportMonthViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToday;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * A GridView, unlike the two RecyclerView fields, so code that fills it uses a ListAdapter
   * rather than a RecyclerView.Adapter.
   */
  @NonNull
  public final GridView calendarWeek;

  @NonNull
  public final RecyclerView calendarRv;

  @NonNull
  public final TextView tvYM;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * A subclass must pass the ten views in exactly this order, tvToday first and rlRight last,
   * because each argument is stored into the field of the same position.
   */
  protected AirReportMonthViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvToday,
      RecyclerView rvReport,
      ConstraintLayout clEmpty,
      GridView calendarWeek,
      RecyclerView calendarRv,
      TextView tvYM,
      ImageView ivLeft,
      ImageView ivNext,
      RelativeLayout rlLeft,
      RelativeLayout rlRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToday = tvToday;
    this.rvReport = rvReport;
    this.clEmpty = clEmpty;
    this.calendarWeek = calendarWeek;
    this.calendarRv = calendarRv;
    this.tvYM = tvYM;
    this.ivLeft = ivLeft;
    this.ivNext = ivNext;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
  }

  @NonNull
  public static AirReportMonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the next overload; both produce a binding for the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirReportMonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates air_report_month_view; root is used as the parent when attachToRoot is true, and
    // otherwise only for layout params.
    return ViewDataBinding.<AirReportMonthViewBinding>inflateInternal(inflater, R.layout.air_report_month_view, root, attachToRoot, component);
  }

  @NonNull
  public static AirReportMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirReportMonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and not added to any view.
    return ViewDataBinding.<AirReportMonthViewBinding>inflateInternal(inflater, R.layout.air_report_month_view, null, false, component);
  }

  public static AirReportMonthViewBinding bind(@NonNull View view) {
    // Uses the default component for binding an existing view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirReportMonthViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view should come from air_report_month_view.
    return (AirReportMonthViewBinding)bind(component, view, R.layout.air_report_month_view);
  }
}
