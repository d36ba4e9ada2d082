/*
 * Typed views for activity_alarm_sensitivity, which has two selectable rows, high and low, each
 * with a check image and a label, plus two bindable variables. sensitivity picks which check image
 * shows, and handlers is the activity that receives clicks on the rows.
 * SensitivitySettingBandingImpl implements the abstract setters: each marks its variable dirty and
 * schedules a rebind, while the getters return the last value set.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.activity.SensitivitySettingActivity;

public abstract class SensitivitySettingBanding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout highSensitivityLayout;

  @NonNull
  public final ImageView ivHighSensitivity;

  @NonNull
  public final ImageView ivLowSensitivity;

  @NonNull
  public final RelativeLayout lowSensitivityLayout;

  @NonNull
  public final TextView tvHighSensitivity;

  @NonNull
  public final TextView tvLowSensitivity;

  /**
   * It is boxed so it can be null. The implementation unboxes null to 0, so an unset sensitivity
   * shows the high row's check.
   */
  @Bindable
  protected Integer mSensitivity;

  /**
   * The activity that receives both rows' clicks; setting null removes the row listeners on the
   * next pass.
   */
  @Bindable
  protected SensitivitySettingActivity mHandlers;

  /**
   * The views arrive in this parameter order, which differs from their slot order in the
   * implementation.
   */
  protected SensitivitySettingBanding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout highSensitivityLayout, ImageView ivHighSensitivity, ImageView ivLowSensitivity,
      RelativeLayout lowSensitivityLayout, TextView tvHighSensitivity, TextView tvLowSensitivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highSensitivityLayout = highSensitivityLayout;
    this.ivHighSensitivity = ivHighSensitivity;
    this.ivLowSensitivity = ivLowSensitivity;
    this.lowSensitivityLayout = lowSensitivityLayout;
    this.tvHighSensitivity = tvHighSensitivity;
    this.tvLowSensitivity = tvLowSensitivity;
  }

  /**
   * The views change only on the binding pass that this setter schedules, not during the call
   * itself.
   */
  public abstract void setSensitivity(@Nullable Integer sensitivity);

  @Nullable
  public Integer getSensitivity() {
    return mSensitivity;
  }

  /**
   * Takes effect on the next pass, when the shared click listener is pointed at the new activity.
   */
  public abstract void setHandlers(@Nullable SensitivitySettingActivity handlers);

  @Nullable
  public SensitivitySettingActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static SensitivitySettingBanding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SensitivitySettingBanding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<SensitivitySettingBanding>inflateInternal(inflater, R.layout.activity_alarm_sensitivity, root, attachToRoot, component);
  }

  public static SensitivitySettingBanding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SensitivitySettingBanding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_alarm_sensitivity, since the result is
    // cast to this type.
    return (SensitivitySettingBanding)bind(component, view, R.layout.activity_alarm_sensitivity);
  }
}
