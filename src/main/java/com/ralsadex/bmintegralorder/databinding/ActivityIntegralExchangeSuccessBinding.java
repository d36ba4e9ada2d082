/*
 * Exposes the exchange-success screen's views as typed fields and holds one bindable variable, a
 * success handler whose methods three clickable text views call. Every static inflate and bind
 * method resolves to the activity_integral_exchange_success layout, and the overloads without a
 * component supply DataBindingUtil's default component. A subclass implements setHandlers so that
 * setting the handler schedules a rebind of those listeners.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmintegralorder.R;
import com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeSuccessActivity;

public abstract class ActivityIntegralExchangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCouponCode;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvExchangeProductTitle;

  @NonNull
  public final TextView tvExchangeSuccess;

  @NonNull
  public final TextView tvGoUse;

  @NonNull
  public final TextView tvLookExchanged;

  @NonNull
  public final TextView tvNoUse;

  @NonNull
  public final TextView tvRemainIntegral;

  @NonNull
  public final TextView tvTips;

  /**
   * Backing value for getHandlers; only the subclass setter also flags it dirty and requests a
   * rebind, so a direct write would leave the old listeners in place.
   */
  @Bindable
  protected IntegralExchangeSuccessActivity.ExchangeSuccessHandler mHandlers;

  /**
   * Receives views already located by the subclass in exactly this parameter order; nine of them
   * share the TextView type, so swapping two arguments would compile but attach fields to the
   * wrong views.
   */
  protected ActivityIntegralExchangeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, LinearLayout llCouponCode, TextView tvCopyCode,
      TextView tvCouponCode, TextView tvExchangeProductTitle, TextView tvExchangeSuccess,
      TextView tvGoUse, TextView tvLookExchanged, TextView tvNoUse, TextView tvRemainIntegral,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llCouponCode = llCouponCode;
    this.tvCopyCode = tvCopyCode;
    this.tvCouponCode = tvCouponCode;
    this.tvExchangeProductTitle = tvExchangeProductTitle;
    this.tvExchangeSuccess = tvExchangeSuccess;
    this.tvGoUse = tvGoUse;
    this.tvLookExchanged = tvLookExchanged;
    this.tvNoUse = tvNoUse;
    this.tvRemainIntegral = tvRemainIntegral;
    this.tvTips = tvTips;
  }

  public abstract void setHandlers(@Nullable IntegralExchangeSuccessActivity.ExchangeSuccessHandler handlers);

  @Nullable
  public IntegralExchangeSuccessActivity.ExchangeSuccessHandler getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityIntegralExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads perform the inflation; the others only add the default component
    // and forward here.
    return ViewDataBinding.<ActivityIntegralExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_integral_exchange_success, null, false, component);
  }

  @NonNull
  public static ActivityIntegralExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_integral_exchange_success, root, attachToRoot, component);
  }

  /**
   * Binds an existing view; the cast assumes the view was inflated from
   * activity_integral_exchange_success.
   */
  public static ActivityIntegralExchangeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralExchangeSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIntegralExchangeSuccessBinding)bind(component, view, R.layout.activity_integral_exchange_success);
  }
}
