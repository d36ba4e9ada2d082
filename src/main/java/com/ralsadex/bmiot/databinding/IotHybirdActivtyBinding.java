/*
 * Binds the iot_hybird_activty layout to two fields, the RelativeLayout iotHybirdBg and the web
 * view webview, without any bindable variables. Instances come only from the static factories,
 * which inflate the layout or bind an existing view through ViewDataBinding with this layout id.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.xmpph5.widget.TclWebView;

public abstract class IotHybirdActivtyBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view, taken from slot 0 of the bindings array in the subclass.
   */
  @NonNull
  public final RelativeLayout iotHybirdBg;

  @NonNull
  public final TclWebView webview;

  /**
   * Stores both views after the superclass records the component, root and local field count.
   */
  protected IotHybirdActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout iotHybirdBg, TclWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotHybirdBg = iotHybirdBg;
    this.webview = webview;
  }

  @NonNull
  public static IotHybirdActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotHybirdActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotHybirdActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for R.layout.iot_hybird_activty.
    return ViewDataBinding.<IotHybirdActivtyBinding>inflateInternal(inflater, R.layout.iot_hybird_activty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IotHybirdActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached.
    return ViewDataBinding.<IotHybirdActivtyBinding>inflateInternal(inflater, R.layout.iot_hybird_activty, null, false, component);
  }

  public static IotHybirdActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotHybirdActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from iot_hybird_activty.
    return (IotHybirdActivtyBinding)bind(component, view, R.layout.iot_hybird_activty);
  }
}
