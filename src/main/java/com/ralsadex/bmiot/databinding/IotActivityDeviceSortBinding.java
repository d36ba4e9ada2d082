/*
 * Gives typed access to eight views of the iot_activity_device_sort layout and the ways to obtain
 * that access. Every inflate overload ends in inflateInternal and every bind overload ends in the
 * base bind, both with this one layout id. The shorter overloads pass DataBindingUtil's default
 * component to the deprecated forms, which take a component argument. The fields are final and a
 * subclass constructor sets them once from the views it found.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class IotActivityDeviceSortBinding extends ViewDataBinding {
  @NonNull
  public final View deviceCategoryView;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final RecyclerView classifyList;

  @NonNull
  public final View classifyListBottom;

  @NonNull
  public final View deviceCategoryBg;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ImageView deviceCategoryArrow;

  @NonNull
  public final TextView deviceCategory;

  /**
   * The parameter order must match the order in which a subclass passes its found views. Swapping
   * two parameters of the same type, such as the two RecyclerViews, would still compile but would
   * attach each field to the wrong view.
   */
  protected IotActivityDeviceSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deviceCategoryView,
      RecyclerView deviceList,
      RecyclerView classifyList,
      View classifyListBottom,
      View deviceCategoryBg,
      View shadowView,
      ImageView deviceCategoryArrow,
      TextView deviceCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCategoryView = deviceCategoryView;
    this.deviceList = deviceList;
    this.classifyList = classifyList;
    this.classifyListBottom = classifyListBottom;
    this.deviceCategoryBg = deviceCategoryBg;
    this.shadowView = shadowView;
    this.deviceCategoryArrow = deviceCategoryArrow;
    this.deviceCategory = deviceCategory;
  }

  @NonNull
  public static IotActivityDeviceSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityDeviceSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<IotActivityDeviceSortBinding>inflateInternal(inflater, R.layout.iot_activity_device_sort, root, attachToRoot, component);
  }

  @NonNull
  public static IotActivityDeviceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityDeviceSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the new root view is attached nowhere and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<IotActivityDeviceSortBinding>inflateInternal(inflater, R.layout.iot_activity_device_sort, null, false, component);
  }

  public static IotActivityDeviceSortBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityDeviceSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding tied to this layout id for the given view, and the cast
    // narrows the result to this type.
    return (IotActivityDeviceSortBinding)bind(component, view, R.layout.iot_activity_device_sort);
  }
}
