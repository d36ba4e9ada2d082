/*
 * Declares the data-binding class for select_device_activity and exposes its device RecyclerView;
 * a subclass supplies the concrete binding logic. The short inflate and bind overloads fill in
 * DataBindingUtil's default component. They forward to deprecated overloads that take an explicit
 * component. Those pass the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmscene.R;

public abstract class SelectDeviceActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tvDeviceList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the list reference is
   * fixed once here and never reassigned.
   */
  protected SelectDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tvDeviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceList = tvDeviceList;
  }

  @NonNull
  public static SelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SelectDeviceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates select_device_activity and returns its binding; attachToRoot has the same meaning
    // as in LayoutInflater.
    return ViewDataBinding.<SelectDeviceActivityBinding>inflateInternal(inflater, R.layout.select_device_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectDeviceActivityBinding>inflateInternal(inflater, R.layout.select_device_activity, null, false, component);
  }

  @Deprecated
  public static SelectDeviceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was built from select_device_activity, so callers
    // should pass a view from that layout.
    return (SelectDeviceActivityBinding)bind(component, view, R.layout.select_device_activity);
  }
}
