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

public abstract class IotQuickFragmentSortTvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView quickMultiList;

  @NonNull
  public final TextView quickMore;

  @NonNull
  public final LoadingButtonView quickConfirm;

  protected IotQuickFragmentSortTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView quickMultiList,
      TextView quickMore,
      LoadingButtonView quickConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickMultiList = quickMultiList;
    this.quickMore = quickMore;
    this.quickConfirm = quickConfirm;
  }

  @NonNull
  public static IotQuickFragmentSortTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickFragmentSortTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotQuickFragmentSortTvBinding>inflateInternal(inflater, R.layout.iot_quick_fragment_sort_tv, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickFragmentSortTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickFragmentSortTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IotQuickFragmentSortTvBinding>inflateInternal(inflater, R.layout.iot_quick_fragment_sort_tv, null, false, component);
  }

  public static IotQuickFragmentSortTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickFragmentSortTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (IotQuickFragmentSortTvBinding)bind(component, view, R.layout.iot_quick_fragment_sort_tv);
  }
}
