/*
 * Declares the binding for the activity_select_time layout. It holds twelve view fields and two
 * bindable variables: a GuardTimeSettingActivity acting as click handler and a
 * VideoStatusBean.GuardTaskBean. It also offers static inflate and bind factories. A subclass
 * implements both setters, and the getters return whatever was last stored. Every factory ends in
 * ViewDataBinding's inflateInternal or bind for R.layout.activity_select_time, and the
 * non-deprecated ones pass DataBindingUtil's default component.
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
import com.ralsadex.remotecare.bean.VideoStatusBean;
import com.ralsadex.remotecare.ui.activity.GuardTimeSettingActivity;

public abstract class GuardTimeSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allDayLayout;

  @NonNull
  public final RelativeLayout atCustomTime;

  @NonNull
  public final TextView atCustomTimeSetting;

  @NonNull
  public final RelativeLayout atNightLayout;

  @NonNull
  public final RelativeLayout daytimeLayout;

  @NonNull
  public final ImageView ivAllDay;

  @NonNull
  public final ImageView ivAtCustom;

  @NonNull
  public final ImageView ivAtNight;

  @NonNull
  public final ImageView ivDaytime;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvAtNight;

  @NonNull
  public final TextView tvDaytime;

  /**
   * Written only through the subclass's setHandlers; protected so that subclass can assign it.
   */
  @Bindable
  protected GuardTimeSettingActivity mHandlers;

  /**
   * The task whose type decides which time option is shown as selected.
   */
  @Bindable
  protected VideoStatusBean.GuardTaskBean mGuardTask;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected GuardTimeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allDayLayout, RelativeLayout atCustomTime, TextView atCustomTimeSetting,
      RelativeLayout atNightLayout, RelativeLayout daytimeLayout, ImageView ivAllDay,
      ImageView ivAtCustom, ImageView ivAtNight, ImageView ivDaytime, TextView tvAllDay,
      TextView tvAtNight, TextView tvDaytime) {
    // The base constructor must run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allDayLayout = allDayLayout;
    this.atCustomTime = atCustomTime;
    this.atCustomTimeSetting = atCustomTimeSetting;
    this.atNightLayout = atNightLayout;
    this.daytimeLayout = daytimeLayout;
    this.ivAllDay = ivAllDay;
    this.ivAtCustom = ivAtCustom;
    this.ivAtNight = ivAtNight;
    this.ivDaytime = ivDaytime;
    this.tvAllDay = tvAllDay;
    this.tvAtNight = tvAtNight;
    this.tvDaytime = tvDaytime;
  }

  /**
   * The implementation also marks the binding dirty and queues a rebind, so the change reaches the
   * views on the next bind pass.
   */
  public abstract void setHandlers(@Nullable GuardTimeSettingActivity handlers);

  @Nullable
  public GuardTimeSettingActivity getHandlers() {
    return mHandlers;
  }

  public abstract void setGuardTask(@Nullable VideoStatusBean.GuardTaskBean guardTask);

  @Nullable
  public VideoStatusBean.GuardTaskBean getGuardTask() {
    return mGuardTask;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static GuardTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardTimeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuardTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded untouched to the binding machinery.
    return ViewDataBinding.<GuardTimeSettingBinding>inflateInternal(inflater, R.layout.activity_select_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuardTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuardTimeSettingBinding>inflateInternal(inflater, R.layout.activity_select_time, null, false, component);
  }

  @Deprecated
  public static GuardTimeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (GuardTimeSettingBinding)bind(component, view, R.layout.activity_select_time);
  }
}
