/*
 * Binding for the activity_review_all layout, exposing four id'd views: two RecyclerViews, a
 * FrameLayout named flytLoadsirWapper and a SmartRefreshLayout from the com.scwang library. The
 * protected constructor takes them as frame, refresh layout, left recycler, right recycler, which
 * is not the field declaration order. The concrete subclass relies on that parameter order. Every
 * inflate and bind overload delegates to ViewDataBinding with R.layout.activity_review_all.
 * Overloads with no component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;

public abstract class ActivityReviewAllBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView leftRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rightRecycler;

  @NonNull
  public final android.widget.FrameLayout flytLoadsirWapper;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Parameter order matches the subclass's slots 1 to 4, so any reorder here must also be made in
   * the subclass.
   */
  protected ActivityReviewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flytLoadsirWapper,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView leftRecycler,
      androidx.recyclerview.widget.RecyclerView rightRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftRecycler = leftRecycler;
    this.rightRecycler = rightRecycler;
    this.flytLoadsirWapper = flytLoadsirWapper;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityReviewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root.
    return ViewDataBinding.<ActivityReviewAllBinding>inflateInternal(inflater, R.layout.activity_review_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityReviewAllBinding>inflateInternal(inflater, R.layout.activity_review_all, null, false, component);
  }

  public static ActivityReviewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast assumes the view was inflated from activity_review_all; a view from another layout
    // resolves to a different binding type.
    return (ActivityReviewAllBinding)bind(component, view, R.layout.activity_review_all);
  }
}
