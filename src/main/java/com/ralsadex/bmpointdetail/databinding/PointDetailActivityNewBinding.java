/*
 * Abstract data-binding class for R.layout.point_detail_activity_new that exposes three views: the
 * FrameLayout flBg, the SmartRefreshLayout refreshLayout and the ParentRecyclerView rvContent.
 * Every inflate overload reaches inflateInternal with that layout id, and both bind overloads
 * reach ViewDataBinding's static bind. The overloads that take no component use DataBindingUtil's
 * default.
 */
package com.ralsadex.bmpointdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointdetail.R;

public abstract class PointDetailActivityNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flBg;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.ralsadex.libbaseui.view.ParentRecyclerView rvContent;

  /**
   * The subclass passes the three views in this order. They are stored in final fields and never
   * reassigned.
   */
  protected PointDetailActivityNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flBg,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.ralsadex.libbaseui.view.ParentRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBg = flBg;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @NonNull
  public static PointDetailActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component. When attachToRoot is true,
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointDetailActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointDetailActivityNewBinding>inflateInternal(inflater, R.layout.point_detail_activity_new, root, attachToRoot, component);
  }

  @NonNull
  public static PointDetailActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointDetailActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root stands alone until the caller
    // adds it to a container.
    return ViewDataBinding.<PointDetailActivityNewBinding>inflateInternal(inflater, R.layout.point_detail_activity_new, null, false, component);
  }

  public static PointDetailActivityNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointDetailActivityNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding returned for point_detail_activity_new to this class.
    return (PointDetailActivityNewBinding)bind(component, view, R.layout.point_detail_activity_new);
  }
}
