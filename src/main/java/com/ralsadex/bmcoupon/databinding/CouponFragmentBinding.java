/*
 * Typed holder for the coupon_fragment layout, with thirteen final view references, one of them
 * the binding of an included error layout, plus three bindable variables. Callers pass in a
 * CouponViewModel, a CouponFragment.CouponClickHandler and an index through abstract setters that
 * a concrete subclass implements, and read them back through plain getters. The inflate and bind
 * overloads mirror each other: all pass R.layout.coupon_fragment to the ViewDataBinding helpers
 * and fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.ui.fragment.CouponFragment;
import com.ralsadex.bmcoupon.viewmodel.CouponViewModel;

public abstract class CouponFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomRecycleView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout flExchange;

  /**
   * This is a nested binding for an included layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final CouponErrorLayoutBinding includeErrorLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView topRecycleView;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvNone;

  /**
   * The getters return these fields exactly as stored, so each one is null until its setter has
   * been called.
   */
  @Bindable
  protected CouponViewModel mCouponViewModel;

  @Bindable
  protected CouponFragment.CouponClickHandler mHandler;

  /**
   * Boxed, so it can be null; unboxing getIndex() into an int before setIndex has run throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Parameter order must match the concrete subclass's call. Several arguments share a type (two
   * RecyclerViews, three LinearLayouts, three TextViews), so a swap would still compile.
   */
  protected CouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomRecycleView, TextView btConfirm, EditText etInput,
      RelativeLayout flExchange, CouponErrorLayoutBinding includeErrorLayout, ImageView ivClose,
      LinearLayout llContent, LinearLayout llCoupon, LinearLayout llExchange,
      NestedScrollView scrollView, RecyclerView topRecycleView, TextView tvAbnormal,
      TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRecycleView = bottomRecycleView;
    this.btConfirm = btConfirm;
    this.etInput = etInput;
    this.flExchange = flExchange;
    this.includeErrorLayout = includeErrorLayout;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llCoupon = llCoupon;
    this.llExchange = llExchange;
    this.scrollView = scrollView;
    this.topRecycleView = topRecycleView;
    this.tvAbnormal = tvAbnormal;
    this.tvNone = tvNone;
  }

  /**
   * The parameter is nullable, so a caller may clear the view model, and the getter then returns
   * null.
   */
  public abstract void setCouponViewModel(@Nullable CouponViewModel couponViewModel);

  @Nullable
  public CouponViewModel getCouponViewModel() {
    return mCouponViewModel;
  }

  public abstract void setHandler(@Nullable CouponFragment.CouponClickHandler handler);

  @Nullable
  public CouponFragment.CouponClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponFragmentBinding>inflateInternal(inflater, R.layout.coupon_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponFragmentBinding>inflateInternal(inflater, R.layout.coupon_fragment, null, false, component);
  }

  /**
   * Binds an already inflated coupon_fragment root; the cast in the two-argument form assumes the
   * view came from that layout.
   */
  public static CouponFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponFragmentBinding)bind(component, view, R.layout.coupon_fragment);
  }
}
