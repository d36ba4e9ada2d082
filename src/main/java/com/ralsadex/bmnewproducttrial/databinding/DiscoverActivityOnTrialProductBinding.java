/*
 * Typed handle for the on-trial product screen. It holds a top-bar FrameLayout with a back icon
 * and title, a second top FrameLayout with its own back icon, and a RecyclerView inside a
 * SmartRefreshLayout. Static inflate overloads create R.layout.discover_activity_on_trial_product,
 * and bind overloads attach to a root that is already inflated. Overloads without a component fall
 * through to DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and
 * passes them through the protected constructor.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnewproducttrial.R;

public abstract class DiscoverActivityOnTrialProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack1;

  @NonNull
  public final android.widget.FrameLayout topFl;

  @NonNull
  public final android.widget.FrameLayout flTop;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * Refresh container from the SmartRefreshLayout library that holds the product list.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameter order differs from the field order: flTop, ivBack, recyclerview, refreshLayout,
   * tvTitle, ivBack1, topFl. Two pairs share a type (FrameLayout and ImageView), so a swapped
   * argument would compile but expose the wrong view.
   */
  protected DiscoverActivityOnTrialProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flTop,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvTitle,
      android.widget.ImageView ivBack1,
      android.widget.FrameLayout topFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack1 = ivBack1;
    this.topFl = topFl;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DiscoverActivityOnTrialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverActivityOnTrialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params to the inflated view and does
    // not become its parent.
    return ViewDataBinding.<DiscoverActivityOnTrialProductBinding>inflateInternal(inflater, R.layout.discover_activity_on_trial_product, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverActivityOnTrialProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverActivityOnTrialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoverActivityOnTrialProductBinding>inflateInternal(inflater, R.layout.discover_activity_on_trial_product, null, false, component);
  }

  public static DiscoverActivityOnTrialProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverActivityOnTrialProductBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a discover_activity_on_trial_product layout for the returned fields
    // to point at its views.
    return (DiscoverActivityOnTrialProductBinding)bind(component, view, R.layout.discover_activity_on_trial_product);
  }
}
