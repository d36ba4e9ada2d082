/*
 * Typed access point for the iot_tv_layout_quick_single layout, exposing only the root through the
 * library's binding methods. Inflating builds the views from the resource, and binding wraps views
 * already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which make the library
 * call.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotTvLayoutQuickSingleBinding extends ViewDataBinding {
  protected IotTvLayoutQuickSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IotTvLayoutQuickSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotTvLayoutQuickSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed here, so root only decides where the view is attached or
    // whose layout parameters it takes.
    return ViewDataBinding.<IotTvLayoutQuickSingleBinding>inflateInternal(inflater, R.layout.iot_tv_layout_quick_single, root, attachToRoot, component);
  }

  @NonNull
  public static IotTvLayoutQuickSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotTvLayoutQuickSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IotTvLayoutQuickSingleBinding>inflateInternal(inflater, R.layout.iot_tv_layout_quick_single, null, false, component);
  }

  public static IotTvLayoutQuickSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotTvLayoutQuickSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the library creates the binding class registered for this layout
    // id.
    return (IotTvLayoutQuickSingleBinding)bind(component, view, R.layout.iot_tv_layout_quick_single);
  }
}
