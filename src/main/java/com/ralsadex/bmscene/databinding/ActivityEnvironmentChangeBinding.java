/*
 * Exposes the location row and five weather-type views of the activity_environment_change layout
 * as final fields, together with static inflate and bind factories. The inflate and bind overloads
 * without a binding component forward DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_environment_change. A subclass finds the views and hands them to the protected
 * constructor, so the fields are filled before any factory returns.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.WeatherTypeView;

public abstract class ActivityEnvironmentChangeBinding extends ViewDataBinding {
  @NonNull
  public final WeatherTypeView air;

  @NonNull
  public final WeatherTypeView humidity;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final WeatherTypeView location;

  @NonNull
  public final WeatherTypeView temp;

  @NonNull
  public final WeatherTypeView weather;

  /**
   * Parameters follow the alphabetical order of the field names rather than the order of the views
   * in the layout, so a subclass must pass each view to the matching parameter.
   */
  protected ActivityEnvironmentChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WeatherTypeView air, WeatherTypeView humidity, LinearLayout llLocation,
      WeatherTypeView location, WeatherTypeView temp, WeatherTypeView weather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.air = air;
    this.humidity = humidity;
    this.llLocation = llLocation;
    this.location = location;
    this.temp = temp;
    this.weather = weather;
  }

  @NonNull
  public static ActivityEnvironmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller adds the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnvironmentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root view has no parent layout params until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @param inflater LayoutInflater
   * @return ActivityEnvironmentChangeBinding
   */
  @Deprecated
  @NonNull
  public static ActivityEnvironmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the two-argument deprecated form; both name the same
    // layout resource.
    return ViewDataBinding.<ActivityEnvironmentChangeBinding>inflateInternal(inflater, R.layout.activity_environment_change, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @return ActivityEnvironmentChangeBinding
   */
  @Deprecated
  @NonNull
  public static ActivityEnvironmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityEnvironmentChangeBinding>inflateInternal(inflater, R.layout.activity_environment_change, null, false, bindingComponent);
  }

  public static ActivityEnvironmentChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @return ActivityEnvironmentChangeBinding
   */
  @Deprecated
  public static ActivityEnvironmentChangeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an activity_environment_change layout.
    return (ActivityEnvironmentChangeBinding)bind(bindingComponent, view, R.layout.activity_environment_change);
  }
}
