/*
 * Abstract data binding for the item_coupon layout: it holds seven child views as public final
 * fields, assigned once by the concrete subclass, and offers static inflate and bind factories.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_coupon. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers reach the
 * views through these fields after inflating, with no findViewById calls.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcoupon.R;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCouponState;

  @NonNull
  public final com.ralsadex.bmbase.view.TclNumTextView tnvMoney;

  @NonNull
  public final android.widget.TextView tvCouponCondition;

  @NonNull
  public final android.widget.TextView tvCouponGet;

  @NonNull
  public final android.widget.TextView tvRange;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvValidDate;

  /**
   * The view arguments arrive in the subclass's slot order and are stored as given.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and
   * ItemCouponBindingImpl passes 0.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCouponState,
      com.ralsadex.bmbase.view.TclNumTextView tnvMoney,
      android.widget.TextView tvCouponCondition,
      android.widget.TextView tvCouponGet,
      android.widget.TextView tvRange,
      android.widget.TextView tvTitle,
      android.widget.TextView tvValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCouponState = ivCouponState;
    this.tnvMoney = tnvMoney;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponGet = tvCouponGet;
    this.tvRange = tvRange;
    this.tvTitle = tvTitle;
    this.tvValidDate = tvValidDate;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set globally on DataBindingUtil still
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class to build; with attachToRoot true and a non-null root,
    // the view is added to root.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so layout_ attributes on the layout's root element are not applied
    // at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_coupon instead of inflating a new one.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
