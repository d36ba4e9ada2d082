/*
 * A typed data-binding handle for the activity_calibration_introduce layout, exposing its root
 * RelativeLayout as llContent. Every inflate overload ends in inflateInternal with that layout id;
 * when the caller gives no component, DataBindingUtil's default component is filled in. bind wraps
 * a view that is already inflated. The subclass supplies the dirty-flag and rebind behavior.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obratix.R;

public abstract class ActivityCalibrationIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llContent;

  protected ActivityCalibrationIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and NonNull; the subclass passes the root view mapped from the layout.
    this.llContent = llContent;
  }

  @NonNull
  public static ActivityCalibrationIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalibrationIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalibrationIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent still supplies layout params, but the view
    // is not added to it.
    return ViewDataBinding.<ActivityCalibrationIntroduceBinding>inflateInternal(inflater, R.layout.activity_calibration_introduce, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCalibrationIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalibrationIntroduceBinding>inflateInternal(inflater, R.layout.activity_calibration_introduce, null, false, component);
  }

  public static ActivityCalibrationIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalibrationIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view. The cast holds only for a view
    // inflated from activity_calibration_introduce.
    return (ActivityCalibrationIntroduceBinding)bind(component, view, R.layout.activity_calibration_introduce);
  }
}
