/*
 * Gives typed access to the single RecyclerView of the config_activity_chose_other_wifi layout,
 * set once by the subclass constructor. The inflate overloads create the layout together with its
 * binding, and bind wraps an already inflated view. The forms without a component argument add
 * DataBindingUtil's default component and delegate to deprecated forms that take one.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmconfignet.R;

public abstract class ChoseOtherWifiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView wifiRecycler;

  protected ChoseOtherWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView wifiRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiRecycler = wifiRecycler;
  }

  @NonNull
  public static ChoseOtherWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoseOtherWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches under root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<ChoseOtherWifiBinding>inflateInternal(inflater, R.layout.config_activity_chose_other_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ChoseOtherWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoseOtherWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result: the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ChoseOtherWifiBinding>inflateInternal(inflater, R.layout.config_activity_chose_other_wifi, null, false, component);
  }

  public static ChoseOtherWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoseOtherWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from config_activity_chose_other_wifi.
    return (ChoseOtherWifiBinding)bind(component, view, R.layout.config_activity_chose_other_wifi);
  }
}
