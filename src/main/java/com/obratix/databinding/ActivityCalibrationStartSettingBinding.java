/*
 * A typed data-binding handle for the activity_calibration_start_setting layout, exposing its root
 * ConstraintLayout as llContent. The static inflate overloads all end in inflateInternal with that
 * layout id, substituting DataBindingUtil's default component when none is passed. bind attaches a
 * binding to a view that is already inflated. The subclass holds the dirty flag and the rebind
 * logic.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obratix.R;

public abstract class ActivityCalibrationStartSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llContent;

  protected ActivityCalibrationStartSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and NonNull; the subclass passes in the root view it mapped from the layout.
    this.llContent = llContent;
  }

  @NonNull
  public static ActivityCalibrationStartSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the view is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalibrationStartSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalibrationStartSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false lets the parent supply layout params without
    // adding the view to it.
    return ViewDataBinding.<ActivityCalibrationStartSettingBinding>inflateInternal(inflater, R.layout.activity_calibration_start_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCalibrationStartSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalibrationStartSettingBinding>inflateInternal(inflater, R.layout.activity_calibration_start_setting, null, false, component);
  }

  public static ActivityCalibrationStartSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalibrationStartSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the view. The cast relies on the view having been
    // inflated from activity_calibration_start_setting.
    return (ActivityCalibrationStartSettingBinding)bind(component, view, R.layout.activity_calibration_start_setting);
  }
}
