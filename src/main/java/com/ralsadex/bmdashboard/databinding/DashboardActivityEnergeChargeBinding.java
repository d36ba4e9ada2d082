/*
 * Exposes the four views of the dashboard_activity_energe_charge layout: two EditText fields named
 * for electricity and water charges, a TextView, and the ConstraintLayout background. It also
 * provides factories that inflate or bind that layout. Every overload resolves to
 * ViewDataBinding's bind or inflateInternal with this layout id and then casts to this type. The
 * non-deprecated overloads just supply DataBindingUtil's default component.
 */
package com.ralsadex.bmdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdashboard.R;

public abstract class DashboardActivityEnergeChargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText electricityCharge;

  @NonNull
  public final ConstraintLayout energyChargeBg;

  @NonNull
  public final TextView energyChargeDetermine;

  @NonNull
  public final EditText waterCharge;

  /**
   * Assigns each view exactly once. All four are required to be non-null, so a subclass must find
   * every one of them in the layout before calling this.
   */
  protected DashboardActivityEnergeChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText electricityCharge, ConstraintLayout energyChargeBg,
      TextView energyChargeDetermine, EditText waterCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.electricityCharge = electricityCharge;
    this.energyChargeBg = energyChargeBg;
    this.energyChargeDetermine = energyChargeDetermine;
    this.waterCharge = waterCharge;
  }

  public static DashboardActivityEnergeChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardActivityEnergeChargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to create for the view, so it must
    // match the layout the view was inflated from, or the cast has nothing valid to rely on.
    return (DashboardActivityEnergeChargeBinding)bind(component, view, R.layout.dashboard_activity_energe_charge);
  }

  @NonNull
  public static DashboardActivityEnergeChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardActivityEnergeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added under root. When it
    // is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardActivityEnergeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DashboardActivityEnergeChargeBinding)inflateInternal(inflater, R.layout.dashboard_activity_energe_charge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DashboardActivityEnergeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DashboardActivityEnergeChargeBinding)inflateInternal(inflater, R.layout.dashboard_activity_energe_charge, null, false, component);
  }
}
