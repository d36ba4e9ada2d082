/*
 * Gives typed access to the views of the calendar_picker_view layout: a RecyclerView, a GridView,
 * two ImageViews, a LinearLayout and a TextView. It declares no binding variables, so it only
 * locates views and callers configure them through the fields. Every inflate and bind overload
 * ends in the deprecated ones, which pass the layout resource to the data-binding library and get
 * back its implementing subclass.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.R;

public abstract class CalendarPickerViewBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView calendarRv;

  @NonNull
  public final GridView calendarWeek;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llDataTitle;

  @NonNull
  public final TextView tvYM;

  /**
   * Stores views the subclass has already found; the fields are final, so they are fixed for the
   * binding's lifetime.
   */
  protected CalendarPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView calendarRv, GridView calendarWeek, ImageView ivLeft, ImageView ivNext,
      LinearLayout llDataTitle, TextView tvYM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarRv = calendarRv;
    this.calendarWeek = calendarWeek;
    this.ivLeft = ivLeft;
    this.ivNext = ivNext;
    this.llDataTitle = llDataTitle;
    this.tvYM = tvYM;
  }

  /**
   * Uses the default binding component; attachToParent decides whether the root is added to parent
   * or parent only supplies layout parameters.
   */
  @NonNull
  public static CalendarPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CalendarPickerViewBinding>inflateInternal(inflater, R.layout.calendar_picker_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CalendarPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarPickerViewBinding>inflateInternal(inflater, R.layout.calendar_picker_view, null, false, component);
  }

  /**
   * Expects a view tree inflated from calendar_picker_view; the result is cast to this type.
   */
  public static CalendarPickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarPickerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarPickerViewBinding)bind(component, view, R.layout.calendar_picker_view);
  }
}
