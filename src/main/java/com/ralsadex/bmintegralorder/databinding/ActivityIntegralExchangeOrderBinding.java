/*
 * Ties the points-exchange order screen's layout to typed view fields and to two bindable
 * variables, an order handler and a customer address. Every static inflate and bind method
 * resolves to the activity_integral_exchange_order layout, and the overloads that take no
 * component pass DataBindingUtil's default component. Callers set the variables through the
 * abstract setters, which a subclass implements so that each change schedules a rebind of the
 * views.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.bean.CustomerAddress;
import com.ralsadex.bmintegralorder.R;
import com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeOrderActivity;

public abstract class ActivityIntegralExchangeOrderBinding extends ViewDataBinding {
  /**
   * Binding of the included address-choosing layout; the subclass feeds it this binding's address
   * and handlers on each rebind.
   */
  @NonNull
  public final LayoutChooseAddressBinding includeChooseAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExchangeProduct;

  /**
   * Backing value for getHandlers; the subclass setter writes it and also flags it dirty and
   * requests a rebind, so assigning it directly would not update any view.
   */
  @Bindable
  protected IntegralExchangeOrderActivity.ExchangeOrderHandler mHandlers;

  /**
   * Backing value for getAddress; like mHandlers, only a change made through setAddress reaches
   * the included layout.
   */
  @Bindable
  protected CustomerAddress mAddress;

  protected ActivityIntegralExchangeOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutChooseAddressBinding includeChooseAddress,
      RecyclerView recyclerView, TextView tvExchangeProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeChooseAddress = includeChooseAddress;
    this.recyclerView = recyclerView;
    this.tvExchangeProduct = tvExchangeProduct;
  }

  public abstract void setHandlers(@Nullable IntegralExchangeOrderActivity.ExchangeOrderHandler handlers);

  @Nullable
  public IntegralExchangeOrderActivity.ExchangeOrderHandler getHandlers() {
    return mHandlers;
  }

  public abstract void setAddress(@Nullable CustomerAddress address);

  @Nullable
  public CustomerAddress getAddress() {
    return mAddress;
  }

  @NonNull
  public static ActivityIntegralExchangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralExchangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads do the inflating; the non-deprecated ones only add the default
    // component and forward here.
    return ViewDataBinding.<ActivityIntegralExchangeOrderBinding>inflateInternal(inflater, R.layout.activity_integral_exchange_order, null, false, component);
  }

  @NonNull
  public static ActivityIntegralExchangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralExchangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralExchangeOrderBinding>inflateInternal(inflater, R.layout.activity_integral_exchange_order, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes the view came from
   * activity_integral_exchange_order.
   */
  public static ActivityIntegralExchangeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralExchangeOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIntegralExchangeOrderBinding)bind(component, view, R.layout.activity_integral_exchange_order);
  }
}
