/*
 * Gives typed access to the three views with ids in the activity_air_report layout, and creates
 * the binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_air_report. Each bind overload asks ViewDataBinding to attach a binding to a
 * view that is already inflated from that layout. Overloads without a component argument fill in
 * DataBindingUtil's default component before delegating. The view fields are final and set once by
 * the protected constructor, so a subclass must hand the views over in the order llBg, btSwitch,
 * airView.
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
import com.ralsadex.bmscene.widgets.AirReportMonthView;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

/**
 * Binding of activity_air_report; written from its callers, as data binding generates it.
 */
public abstract class AirReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final SwitchButton btSwitch;

  @NonNull
  public final AirReportMonthView airView;

  /**
   * Only subclasses can call this; _localFieldCount is the number of observed fields the subclass
   * tracks and is passed straight to ViewDataBinding.
   */
  protected AirReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBg,
      SwitchButton btSwitch,
      AirReportMonthView airView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.btSwitch = btSwitch;
    this.airView = airView;
  }

  @NonNull
  public static AirReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AirReportActivityBinding>inflateInternal(inflater, R.layout.activity_air_report, root, attachToRoot, component);
  }

  @NonNull
  public static AirReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and its
    // layout params are not resolved against any parent.
    return ViewDataBinding.<AirReportActivityBinding>inflateInternal(inflater, R.layout.activity_air_report, null, false, component);
  }

  public static AirReportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirReportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in should be the root of an
    // activity_air_report layout.
    return (AirReportActivityBinding)bind(component, view, R.layout.activity_air_report);
  }
}
