/*
 * Holds the refresh layout, list and scroll view of activity_recommend_list, and gives callers
 * ways to get a binding for that layout. inflate builds a fresh view tree and bind wraps one
 * already inflated. The overloads without a component use DataBindingUtil's default and forward to
 * the deprecated component-taking forms, which call ViewDataBinding.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

/**
 * Holds the views of activity_recommend_list that the code reads. A subclass supplies them through the protected
 * constructor.
 */
public abstract class ActivityRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three views are set once here and stay final; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendListBinding>inflateInternal(inflater, R.layout.activity_recommend_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root to a view tree.
    return ViewDataBinding.<ActivityRecommendListBinding>inflateInternal(inflater, R.layout.activity_recommend_list, null, false, component);
  }

  public static ActivityRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (ActivityRecommendListBinding)bind(component, view, R.layout.activity_recommend_list);
  }
}
