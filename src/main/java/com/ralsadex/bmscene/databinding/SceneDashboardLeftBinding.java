/*
 * Gives typed access to the image and three text views of the scene_dashboard_left panel and holds
 * the panel's own dashboard view model. Static factories inflate R.layout.scene_dashboard_left or
 * bind to an existing tree of that layout. Overloads without a component fall back to
 * DataBindingUtil's default component, and a concrete binding implements setDashboard.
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

public abstract class SceneDashboardLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDashboardLeft;

  @NonNull
  public final TextView tvDashboardLeft;

  @NonNull
  public final TextView tvDashboardLeftDescription;

  @NonNull
  public final TextView tvDashboardLeftUnit;

  /**
   * Separate from the parent dashboard binding's model; may be null.
   */
  @Bindable
  protected DashboardItemViewModel mDashboard;

  /**
   * The concrete binding passes views found in the panel tree, in the order of these parameters.
   */
  protected SceneDashboardLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDashboardLeft, TextView tvDashboardLeft, TextView tvDashboardLeftDescription,
      TextView tvDashboardLeftUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDashboardLeft = ivDashboardLeft;
    this.tvDashboardLeft = tvDashboardLeft;
    this.tvDashboardLeftDescription = tvDashboardLeftDescription;
    this.tvDashboardLeftUnit = tvDashboardLeftUnit;
  }

  public abstract void setDashboard(@Nullable DashboardItemViewModel dashboard);

  @Nullable
  public DashboardItemViewModel getDashboard() {
    return mDashboard;
  }

  @NonNull
  public static SceneDashboardLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; root and attachToRoot behave as for LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDashboardLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneDashboardLeftBinding>inflateInternal(inflater, R.layout.scene_dashboard_left, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDashboardLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDashboardLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result is detached.
    return ViewDataBinding.<SceneDashboardLeftBinding>inflateInternal(inflater, R.layout.scene_dashboard_left, null, false, component);
  }

  public static SceneDashboardLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDashboardLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from scene_dashboard_left, such as the panel the parent
    // dashboard includes.
    return (SceneDashboardLeftBinding)bind(component, view, R.layout.scene_dashboard_left);
  }
}
