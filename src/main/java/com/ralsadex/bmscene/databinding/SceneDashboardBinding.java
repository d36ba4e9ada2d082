/*
 * Gives typed access to the views of the scene_dashboard layout and to the dashboard view model
 * they show. The inflate overloads build the tree from R.layout.scene_dashboard, and bind wraps a
 * tree that already exists. Overloads without a component pass DataBindingUtil's default
 * component. The left and right panels are bindings of their own, so their views are reached
 * through dashboardLeft and dashboardRight. A concrete subclass implements setDashboard.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdashboard.viewmodel.DashboardItemViewModel;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts.LineChart;
import com.ralsadex.bmscene.R;

public abstract class SceneDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintDashboard;

  /**
   * Binding of the included left panel; it keeps its own dashboard variable, separate from
   * mDashboard here.
   */
  @NonNull
  public final SceneDashboardLeftBinding dashboardLeft;

  @NonNull
  public final SceneDashboardRightBinding dashboardRight;

  /**
   * Chart that the concrete binding shows or hides from the view model's showChart value.
   */
  @NonNull
  public final LineChart lineChat;

  @NonNull
  public final RelativeLayout llDashboardTitle;

  @NonNull
  public final RelativeLayout rlDashboardContainer;

  @NonNull
  public final TextView tagTitle;

  /**
   * Current view model; may be null, written by setDashboard and returned as is by getDashboard.
   */
  @Bindable
  protected DashboardItemViewModel mDashboard;

  /**
   * Called by the concrete binding with views already found in the inflated tree; _localFieldCount
   * sizes the slots used to observe LiveData and nested bindings.
   */
  protected SceneDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintDashboard, SceneDashboardLeftBinding dashboardLeft,
      SceneDashboardRightBinding dashboardRight, LineChart lineChat,
      RelativeLayout llDashboardTitle, RelativeLayout rlDashboardContainer, TextView tagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintDashboard = constraintDashboard;
    this.dashboardLeft = dashboardLeft;
    this.dashboardRight = dashboardRight;
    this.lineChat = lineChat;
    this.llDashboardTitle = llDashboardTitle;
    this.rlDashboardContainer = rlDashboardContainer;
    this.tagTitle = tagTitle;
  }

  public abstract void setDashboard(@Nullable DashboardItemViewModel dashboard);

  @Nullable
  public DashboardItemViewModel getDashboard() {
    return mDashboard;
  }

  @NonNull
  public static SceneDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<SceneDashboardBinding>inflateInternal(inflater, R.layout.scene_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<SceneDashboardBinding>inflateInternal(inflater, R.layout.scene_dashboard, null, false, component);
  }

  public static SceneDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from scene_dashboard, such as one inflated by an adapter or
    // activity elsewhere.
    return (SceneDashboardBinding)bind(component, view, R.layout.scene_dashboard);
  }
}
