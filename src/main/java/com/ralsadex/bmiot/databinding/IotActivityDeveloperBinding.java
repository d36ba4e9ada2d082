/*
 * Holds typed references to the nine views of the developer screen layout and offers static ways
 * to get a binding for it. A binding comes either from inflating that layout or from attaching to
 * a view already inflated from it. Each inflate or bind overload without a component argument
 * fetches the default binding component and forwards to the overload that takes one. A concrete
 * subclass resolves the views and hands them in through the protected constructor.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotActivityDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnShakeLayout;

  @NonNull
  public final LinearLayout developBg;

  @NonNull
  public final TextView developerIotversion;

  @NonNull
  public final TextView developerSdkversion;

  @NonNull
  public final ToggleButton mqttToggle;

  @NonNull
  public final RelativeLayout shakeLayout;

  @NonNull
  public final TextView txtLogChangeEnvironment;

  @NonNull
  public final TextView txtLogTask;

  @NonNull
  public final TextView txtShakeLayout;

  /**
   * Views arrive already resolved from the inflated tree and are stored in final fields, so one
   * binding stays tied to one view hierarchy. The local field count tells the base class how many
   * observable fields it must watch.
   */
  protected IotActivityDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnShakeLayout, LinearLayout developBg, TextView developerIotversion,
      TextView developerSdkversion, ToggleButton mqttToggle, RelativeLayout shakeLayout,
      TextView txtLogChangeEnvironment, TextView txtLogTask, TextView txtShakeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShakeLayout = btnShakeLayout;
    this.developBg = developBg;
    this.developerIotversion = developerIotversion;
    this.developerSdkversion = developerSdkversion;
    this.mqttToggle = mqttToggle;
    this.shakeLayout = shakeLayout;
    this.txtLogChangeEnvironment = txtLogChangeEnvironment;
    this.txtLogTask = txtLogTask;
    this.txtShakeLayout = txtShakeLayout;
  }

  @NonNull
  public static IotActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, with no parent layout
    // params applied; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<IotActivityDeveloperBinding>inflateInternal(inflater, R.layout.iot_activity_developer, null, false, component);
  }

  @NonNull
  public static IotActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<IotActivityDeveloperBinding>inflateInternal(inflater, R.layout.iot_activity_developer, root, attachToRoot, component);
  }

  public static IotActivityDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityDeveloperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class builds the result, and the cast relies on that being
    // this layout.
    return (IotActivityDeveloperBinding)bind(component, view, R.layout.iot_activity_developer);
  }
}
