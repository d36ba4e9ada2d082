/*
 * Binds the iot_layout_home_weather layout to typed view fields and one bindable
 * IotFragment.ActionHandler variable. The static inflate and bind factories all pass to
 * ViewDataBinding: inflateInternal builds a fresh view, and bind wraps an existing one. Either way
 * the library returns the concrete subclass it builds for this layout. Callers then pass a handler
 * to setHandler, whose concrete override stores it in mHandler and schedules a rebind; getHandler
 * only reads that field back.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.iotfragment.IotFragment;

public abstract class IotLayoutHomeWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSetLocation;

  @NonNull
  public final TextView iotWeatherCityTxt;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvTemperatureDesc;

  @NonNull
  public final TextView tvTemperatureUnit;

  /**
   * Holds the handler last passed to setHandler; it is null until one is set and may be set back
   * to null.
   */
  @Bindable
  protected IotFragment.ActionHandler mHandler;

  protected IotLayoutHomeWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSetLocation, TextView iotWeatherCityTxt, ImageView ivLocation,
      TextView tvTemperatureDesc, TextView tvTemperatureUnit) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetLocation = btnSetLocation;
    this.iotWeatherCityTxt = iotWeatherCityTxt;
    this.ivLocation = ivLocation;
    this.tvTemperatureDesc = tvTemperatureDesc;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  public abstract void setHandler(@Nullable IotFragment.ActionHandler handler);

  @Nullable
  public IotFragment.ActionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static IotLayoutHomeWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component held by DataBindingUtil when the caller gives
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotLayoutHomeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotLayoutHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library choose the binding class registered for this layout; root
    // supplies layout params and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<IotLayoutHomeWeatherBinding>inflateInternal(inflater, R.layout.iot_layout_home_weather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IotLayoutHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IotLayoutHomeWeatherBinding>inflateInternal(inflater, R.layout.iot_layout_home_weather, null, false, component);
  }

  public static IotLayoutHomeWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotLayoutHomeWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from iot_layout_home_weather, since the library looks up
    // the binding by this layout id.
    return (IotLayoutHomeWeatherBinding)bind(component, view, R.layout.iot_layout_home_weather);
  }
}
