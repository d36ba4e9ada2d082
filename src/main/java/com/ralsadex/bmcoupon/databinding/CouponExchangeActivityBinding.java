/*
 * Gives typed access to the views of the coupon_exchange_activity layout and to the binding of its
 * embedded detail layout. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with that layout id. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent(). A concrete subclass fills the
 * final view fields through the protected constructor.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcoupon.R;

public abstract class CouponExchangeActivityBinding extends ViewDataBinding {
  /**
   * This is the binding of the included detail layout rather than a plain view, so its own
   * bindings are invalidated and executed along with this one's.
   */
  @NonNull
  public final CouponDetailLayoutBinding detailLayout;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout llError;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCurrentPoint;

  @NonNull
  public final TextView tvErrorBtn;

  @NonNull
  public final TextView tvErrorTips;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, which
   * is detailLayout.
   */
  protected CouponExchangeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CouponDetailLayoutBinding detailLayout, ImageView ivError, LinearLayout llButton,
      RelativeLayout llError, TextView tvButton, TextView tvCurrentPoint, TextView tvErrorBtn,
      TextView tvErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.ivError = ivError;
    this.llButton = llButton;
    this.llError = llError;
    this.tvButton = tvButton;
    this.tvCurrentPoint = tvCurrentPoint;
    this.tvErrorBtn = tvErrorBtn;
    this.tvErrorTips = tvErrorTips;
  }

  @NonNull
  public static CouponExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponExchangeActivityBinding>inflateInternal(inflater, R.layout.coupon_exchange_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponExchangeActivityBinding>inflateInternal(inflater, R.layout.coupon_exchange_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated coupon_exchange_activity for the cast in the
   * two-argument overload to hold.
   */
  public static CouponExchangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponExchangeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponExchangeActivityBinding)bind(component, view, R.layout.coupon_exchange_activity);
  }
}
