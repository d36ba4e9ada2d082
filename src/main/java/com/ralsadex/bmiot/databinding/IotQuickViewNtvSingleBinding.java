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

public abstract class IotQuickViewNtvSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView quickSingleName;

  @NonNull
  public final ImageView quickSingleImg;

  protected IotQuickViewNtvSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView quickSingleName,
      ImageView quickSingleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickSingleName = quickSingleName;
    this.quickSingleImg = quickSingleImg;
  }

  @NonNull
  public static IotQuickViewNtvSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickViewNtvSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotQuickViewNtvSingleBinding>inflateInternal(inflater, R.layout.iot_quick_view_ntv_single, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickViewNtvSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickViewNtvSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IotQuickViewNtvSingleBinding>inflateInternal(inflater, R.layout.iot_quick_view_ntv_single, null, false, component);
  }

  public static IotQuickViewNtvSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickViewNtvSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (IotQuickViewNtvSingleBinding)bind(component, view, R.layout.iot_quick_view_ntv_single);
  }
}
