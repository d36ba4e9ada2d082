/*
 * Declares the typed view handles for the point center screen layout, and the static entry points
 * that create a binding for it. Each inflate overload resolves to inflateInternal with
 * R.layout.activity_point_center, and each bind overload passes that layout id to the data binding
 * lookup. That lookup reaches DataBinderMapperImpl, which checks the root tag and builds
 * ActivityPointCenterBindingImpl. The subclass supplies every view to the constructor, which
 * stores them in final fields.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmcomm.ui.view.TabSortView;
import com.ralsadex.bmpointcenter.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

/**
 * Abstract; only ActivityPointCenterBindingImpl fills in these fields from the mapped view array.
 */
public abstract class ActivityPointCenterBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flPointCenter;

  @NonNull
  public final FrameLayout flPointMall;

  @NonNull
  public final ImageView imgScrollTop;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * Holds a nested binding for the included point info layout, not a plain view, so its own views
   * and bindings are reached through it.
   */
  @NonNull
  public final PointcenterLayoutPointInfoBinding layoutPointInfo;

  @NonNull
  public final CustomShadowLayout layoutPointTop;

  /**
   * Also a nested binding, for the included task list layout.
   */
  @NonNull
  public final LayoutTaskListBinding layoutTaskList;

  @NonNull
  public final View linePointTop;

  @NonNull
  public final TextView pointSearchEntrance;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Two separate refresh layouts are held. This one and smartRefreshLayout refer to different
   * views in the tree.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TabSortView tabLayout;

  @NonNull
  public final CustomShadowChildLayout tabShadow;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks. The
   * Impl passes 2, one for each included binding.
   */
  protected ActivityPointCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, FrameLayout flBg, FrameLayout flPointCenter,
      FrameLayout flPointMall, ImageView imgScrollTop, AppBarLayout layoutAppBar,
      PointcenterLayoutPointInfoBinding layoutPointInfo, CustomShadowLayout layoutPointTop,
      LayoutTaskListBinding layoutTaskList, View linePointTop, TextView pointSearchEntrance,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
      SmartRefreshLayout smartRefreshLayout, Space space, TabSortView tabLayout,
      CustomShadowChildLayout tabShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.flBg = flBg;
    this.flPointCenter = flPointCenter;
    this.flPointMall = flPointMall;
    this.imgScrollTop = imgScrollTop;
    this.layoutAppBar = layoutAppBar;
    this.layoutPointInfo = layoutPointInfo;
    this.layoutPointTop = layoutPointTop;
    this.layoutTaskList = layoutTaskList;
    this.linePointTop = linePointTop;
    this.pointSearchEntrance = pointSearchEntrance;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.space = space;
    this.tabLayout = tabLayout;
    this.tabShadow = tabShadow;
  }

  @NonNull
  public static ActivityPointCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual LayoutInflater meaning. With false, root only supplies layout
    // parameters, and the caller adds the view itself.
    return ViewDataBinding.<ActivityPointCenterBinding>inflateInternal(inflater, R.layout.activity_point_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityPointCenterBinding>inflateInternal(inflater, R.layout.activity_point_center, null, false, component);
  }

  public static ActivityPointCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, so a view whose root tag is not the point center tag throws
    // IllegalArgumentException instead of returning a binding.
    return (ActivityPointCenterBinding)bind(component, view, R.layout.activity_point_center);
  }
}
