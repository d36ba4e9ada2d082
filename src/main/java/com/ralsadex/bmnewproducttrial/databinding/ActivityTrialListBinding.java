/*
 * Holds typed references to the three views of the activity_trial_list layout: a
 * SmartRefreshLayout, a NestedScrollView and a RecyclerView. The static inflate overloads and both
 * bind methods funnel into ViewDataBinding with R.layout.activity_trial_list. When no component is
 * given, they fill in DataBindingUtil's default one. A concrete subclass supplies the views
 * through the protected constructor.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmnewproducttrial.R;

public abstract class ActivityTrialListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three views are stored as given; the subclass passes 0 as the local field count because
   * nothing here is observed.
   */
  protected ActivityTrialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityTrialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only lends
    // layout parameters; a null root does neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrialListBinding>inflateInternal(inflater, R.layout.activity_trial_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is equivalent to inflating with a null parent and no attachment, so the returned root
    // is detached.
    return ViewDataBinding.<ActivityTrialListBinding>inflateInternal(inflater, R.layout.activity_trial_list, null, false, component);
  }

  public static ActivityTrialListBinding bind(@NonNull View view) {
    // This takes a view already inflated from activity_trial_list; the cast in the two-argument
    // form assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrialListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrialListBinding)bind(component, view, R.layout.activity_trial_list);
  }
}
