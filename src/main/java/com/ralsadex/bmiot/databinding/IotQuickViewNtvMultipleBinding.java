package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotQuickViewNtvMultipleBinding extends ViewDataBinding {
  protected IotQuickViewNtvMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IotQuickViewNtvMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickViewNtvMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotQuickViewNtvMultipleBinding>inflateInternal(inflater, R.layout.iot_quick_view_ntv_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickViewNtvMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickViewNtvMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IotQuickViewNtvMultipleBinding>inflateInternal(inflater, R.layout.iot_quick_view_ntv_multiple, null, false, component);
  }

  public static IotQuickViewNtvMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickViewNtvMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    return (IotQuickViewNtvMultipleBinding)bind(component, view, R.layout.iot_quick_view_ntv_multiple);
  }
}
