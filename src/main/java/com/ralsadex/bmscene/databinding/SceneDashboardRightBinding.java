/*
 * Gives typed access to the image and three text views of the scene_dashboard_right panel and
 * holds the panel's own dashboard view model. Static factories inflate
 * R.layout.scene_dashboard_right or bind to an existing tree of that layout. Overloads without a
 * component use DataBindingUtil's default component, and a concrete binding must implement
 * setDashboard.
 */
package com.ralsadex.bmscene.databinding;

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

import com.ralsadex.bmdashboard.viewmodel.DashboardItemViewModel;
import com.ralsadex.bmscene.R;

public abstract class SceneDashboardRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDashboardRight;

  @NonNull
  public final TextView tvDashboardRight;

  @NonNull
  public final TextView tvDashboardRightDescription;

  @NonNull
  public final TextView tvDashboardRightUnit;

  /**
   * Independent of the parent binding's model; may be null.
   */
  @Bindable
  protected DashboardItemViewModel mDashboard;

  /**
   * Views arrive from the concrete binding in parameter order; _localFieldCount sizes its observer
   * slots.
   */
  protected SceneDashboardRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDashboardRight, TextView tvDashboardRight, TextView tvDashboardRightDescription,
      TextView tvDashboardRightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDashboardRight = ivDashboardRight;
    this.tvDashboardRight = tvDashboardRight;
    this.tvDashboardRightDescription = tvDashboardRightDescription;
    this.tvDashboardRightUnit = tvDashboardRightUnit;
  }

  public abstract void setDashboard(@Nullable DashboardItemViewModel dashboard);

  @Nullable
  public DashboardItemViewModel getDashboard() {
    return mDashboard;
  }

  @NonNull
  public static SceneDashboardRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; root and attachToRoot follow LayoutInflater.inflate rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDashboardRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneDashboardRightBinding>inflateInternal(inflater, R.layout.scene_dashboard_right, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDashboardRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDashboardRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated panel is returned detached.
    return ViewDataBinding.<SceneDashboardRightBinding>inflateInternal(inflater, R.layout.scene_dashboard_right, null, false, component);
  }

  public static SceneDashboardRightBinding bind(@NonNull View view) {
    // Wraps an existing tree of scene_dashboard_right, such as the panel the parent dashboard
    // includes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDashboardRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneDashboardRightBinding)bind(component, view, R.layout.scene_dashboard_right);
  }
}
