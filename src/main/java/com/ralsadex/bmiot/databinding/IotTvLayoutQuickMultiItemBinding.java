package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotTvLayoutQuickMultiItemBinding extends ViewDataBinding {
  protected IotTvLayoutQuickMultiItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IotTvLayoutQuickMultiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotTvLayoutQuickMultiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotTvLayoutQuickMultiItemBinding>inflateInternal(inflater, R.layout.iot_tv_layout_quick_multi_item, root, attachToRoot, component);
  }

  @NonNull
  public static IotTvLayoutQuickMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotTvLayoutQuickMultiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IotTvLayoutQuickMultiItemBinding>inflateInternal(inflater, R.layout.iot_tv_layout_quick_multi_item, null, false, component);
  }

  public static IotTvLayoutQuickMultiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotTvLayoutQuickMultiItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IotTvLayoutQuickMultiItemBinding)bind(component, view, R.layout.iot_tv_layout_quick_multi_item);
  }
}
