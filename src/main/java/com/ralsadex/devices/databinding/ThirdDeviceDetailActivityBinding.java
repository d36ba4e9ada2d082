/*
 * Base binding for the device detail screen, exposing its id'd views, the included edit layout's
 * binding and the empty-view stub as public final fields. Callers get an instance from an inflate
 * overload or from bind on an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which hand this layout id to the
 * library's inflateInternal or bind. The concrete subclass fills the fields from its mapped views.
 */
package com.ralsadex.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.devices.R;

public abstract class ThirdDeviceDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDownMore;

  @NonNull
  public final android.widget.LinearLayout llBottomMove;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvUnBind;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final com.ralsadex.bmcomm.databinding.CommTopEditViewBinding topEditView;

  @NonNull
  public final androidx.databinding.ViewStubProxy vsEmptyView;

  protected ThirdDeviceDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDownMore, android.widget.LinearLayout llBottomMove, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvUnBind, android.widget.TextView tvUserName,
      com.ralsadex.bmcomm.databinding.CommTopEditViewBinding topEditView, androidx.databinding.ViewStubProxy vsEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownMore = ivDownMore;
    this.llBottomMove = llBottomMove;
    this.rvList = rvList;
    this.tvUnBind = tvUnBind;
    this.tvUserName = tvUserName;
    this.topEditView = topEditView;
    this.vsEmptyView = vsEmptyView;
  }

  @NonNull
  public static ThirdDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThirdDeviceDetailActivityBinding>inflateInternal(inflater, R.layout.third_device_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ThirdDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout root stays unattached and gets no parent-based layout
    // params.
    return ViewDataBinding.<ThirdDeviceDetailActivityBinding>inflateInternal(inflater, R.layout.third_device_detail_activity, null, false, component);
  }

  public static ThirdDeviceDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdDeviceDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding chosen for this layout id, so the view must be the root of
    // this layout.
    return (ThirdDeviceDetailActivityBinding)bind(component, view, R.layout.third_device_detail_activity);
  }
}
