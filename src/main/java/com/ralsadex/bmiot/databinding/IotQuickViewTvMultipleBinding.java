package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.LoadingButtonView;

public abstract class IotQuickViewTvMultipleBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButtonView quickConfirm;

  @NonNull
  public final TextView quickMore;

  @NonNull
  public final RecyclerView quickMultiList;

  @NonNull
  public final TextView quickMultiCount;

  @NonNull
  public final TextView quickTitle;

  protected IotQuickViewTvMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButtonView quickConfirm,
      TextView quickMore,
      RecyclerView quickMultiList,
      TextView quickMultiCount,
      TextView quickTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickConfirm = quickConfirm;
    this.quickMore = quickMore;
    this.quickMultiList = quickMultiList;
    this.quickMultiCount = quickMultiCount;
    this.quickTitle = quickTitle;
  }

  @NonNull
  public static IotQuickViewTvMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickViewTvMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotQuickViewTvMultipleBinding>inflateInternal(inflater, R.layout.iot_quick_view_tv_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickViewTvMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickViewTvMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IotQuickViewTvMultipleBinding>inflateInternal(inflater, R.layout.iot_quick_view_tv_multiple, null, false, component);
  }

  public static IotQuickViewTvMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickViewTvMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    return (IotQuickViewTvMultipleBinding)bind(component, view, R.layout.iot_quick_view_tv_multiple);
  }
}
