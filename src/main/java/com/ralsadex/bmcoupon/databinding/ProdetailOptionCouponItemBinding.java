/*
 * Declares the typed binding for prodetail_option_coupon_item, a layout whose only exposed view is
 * one text view. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads that take it explicitly. Those overloads hand the fixed layout
 * resource to ViewDataBinding, which builds the concrete binding. Callers read tvOptionCoupon
 * after inflating or binding.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcoupon.R;

public abstract class ProdetailOptionCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOptionCoupon;

  protected ProdetailOptionCouponItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOptionCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOptionCoupon = tvOptionCoupon;
  }

  @NonNull
  public static ProdetailOptionCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and is left unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProdetailOptionCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProdetailOptionCouponItemBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProdetailOptionCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource is fixed to R.layout.prodetail_option_coupon_item, so every inflate overload
    // produces this same layout.
    return ViewDataBinding.<ProdetailOptionCouponItemBinding>inflateInternal(inflater, R.layout.prodetail_option_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProdetailOptionCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProdetailOptionCouponItemBinding>inflateInternal(inflater, R.layout.prodetail_option_coupon_item, null, false, component);
  }

  @Deprecated
  public static ProdetailOptionCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from prodetail_option_coupon_item.
    return (ProdetailOptionCouponItemBinding)bind(component, view, R.layout.prodetail_option_coupon_item);
  }
}
