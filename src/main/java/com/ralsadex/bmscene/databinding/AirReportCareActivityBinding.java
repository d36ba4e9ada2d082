/*
 * Gives typed access to the six views with ids in the activity_air_report_care layout, and creates
 * the binding for it. Each inflate and bind overload resolves to ViewDataBinding with
 * R.layout.activity_air_report_care. The overloads without a component use DataBindingUtil's
 * default component. The protected constructor fixes the order in which a subclass supplies the
 * views: btSwitch, clAddress, vBlur, rootView, ivBg, tvAddress. After that, each field holds its
 * view for the life of the binding.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;
import eightbitlab.com.blurview.BlurView;

/**
 * Binding of activity_air_report_care; written from its callers, as data binding generates it.
 */
public abstract class AirReportCareActivityBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton btSwitch;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final BlurView vBlur;

  /**
   * Declared only as ViewGroup, so anything more specific about this view needs a cast by the
   * caller.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvAddress;

  /**
   * Argument order must match the field order above; all six are assigned unchanged after the base
   * constructor has stored the root and field count.
   */
  protected AirReportCareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton btSwitch,
      ConstraintLayout clAddress,
      BlurView vBlur,
      ViewGroup rootView,
      ImageView ivBg,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSwitch = btSwitch;
    this.clAddress = clAddress;
    this.vBlur = vBlur;
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static AirReportCareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this and the deprecated four-argument overload
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirReportCareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with it false, root only
    // supplies layout params.
    return ViewDataBinding.<AirReportCareActivityBinding>inflateInternal(inflater, R.layout.activity_air_report_care, root, attachToRoot, component);
  }

  @NonNull
  public static AirReportCareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirReportCareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attachToRoot give a detached root view.
    return ViewDataBinding.<AirReportCareActivityBinding>inflateInternal(inflater, R.layout.activity_air_report_care, null, false, component);
  }

  public static AirReportCareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirReportCareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_air_report_care layout.
    return (AirReportCareActivityBinding)bind(component, view, R.layout.activity_air_report_care);
  }
}
