/*
 * The abstract binding type for the activity_connect_wifi_by_hand layout. Its inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * overloads. Those either inflate the layout via ViewDataBinding.inflateInternal or, in bind, wrap
 * an already inflated view by its layout id.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public abstract class ConnectWifiHandBinding extends ViewDataBinding {
  protected ConnectWifiHandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // ConnectWifiHandBindingImpl passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConnectWifiHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectWifiHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // lends its layout params.
    return ViewDataBinding.<ConnectWifiHandBinding>inflateInternal(inflater, R.layout.activity_connect_wifi_by_hand, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectWifiHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectWifiHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates without a parent, so no parent layout params apply and the view stays
    // detached.
    return ViewDataBinding.<ConnectWifiHandBinding>inflateInternal(inflater, R.layout.activity_connect_wifi_by_hand, null, false, component);
  }

  public static ConnectWifiHandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectWifiHandBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view by this layout id gives data binding the key for choosing the
    // binding class, which is then cast to this type.
    return (ConnectWifiHandBinding)bind(component, view, R.layout.activity_connect_wifi_by_hand);
  }
}
