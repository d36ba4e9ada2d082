/*
 * Binds the main coupon fragment's layout and exposes its views: a tab strip, a refresh container,
 * a pager and a bar line. The layout has no bound variables, so this binding only finds views and
 * hands them to callers. The static factories either inflate the layout or wrap a view that is
 * already inflated.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmcomm.ui.view.NoSlidingViewPager;
import com.ralsadex.bmcoupon.R;

/**
 * The four view fields are set once in the constructor and are non-null. Callers set up tabs,
 * paging and refresh through them.
 */
public abstract class FragmentMainCouponBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vBarLine;

  @NonNull
  public final NoSlidingViewPager viewPager;

  /**
   * Each view argument is stored into the field of the same name, so the argument order must match
   * this list.
   */
  protected FragmentMainCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, TabLayout tabLayout, View vBarLine,
      NoSlidingViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.vBarLine = vBarLine;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component and lets the caller choose the parent and whether to
   * attach.
   */
  @NonNull
  public static FragmentMainCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the main coupon layout with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static FragmentMainCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCouponBinding>inflateInternal(inflater, R.layout.fragment_main_coupon, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCouponBinding>inflateInternal(inflater, R.layout.fragment_main_coupon, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated main coupon view instead of inflating a new one.
   */
  public static FragmentMainCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainCouponBinding)bind(component, view, R.layout.fragment_main_coupon);
  }
}
