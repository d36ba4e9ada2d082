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

import com.ralsadex.bmiot.R;

public abstract class IotQuickViewTvSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView quickClose;

  @NonNull
  public final TextView quickMore;

  protected IotQuickViewTvSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView quickClose,
      TextView quickMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickClose = quickClose;
    this.quickMore = quickMore;
  }

  @NonNull
  public static IotQuickViewTvSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickViewTvSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotQuickViewTvSingleBinding>inflateInternal(inflater, R.layout.iot_quick_view_tv_single, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickViewTvSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickViewTvSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IotQuickViewTvSingleBinding>inflateInternal(inflater, R.layout.iot_quick_view_tv_single, null, false, component);
  }

  public static IotQuickViewTvSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickViewTvSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (IotQuickViewTvSingleBinding)bind(component, view, R.layout.iot_quick_view_tv_single);
  }
}
