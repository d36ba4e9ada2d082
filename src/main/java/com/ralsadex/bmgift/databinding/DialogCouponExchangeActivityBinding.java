/*
 * Gives typed entry points for the dialog_coupon_exchange_activity layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the
 * base bind lookup, so callers get a binding object instead of raw views. The shorter overloads
 * fill in DataBindingUtil's default component and forward to the forms that take it explicitly. No
 * views or variables are exposed, so the binding carries only its root.
 */
package com.ralsadex.bmgift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmgift.R;

public abstract class DialogCouponExchangeActivityBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and count of observed fields straight to ViewDataBinding; the
   * subclass supplies the count.
   */
  protected DialogCouponExchangeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCouponExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCouponExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters; with true
    // the inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_exchange_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCouponExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_exchange_activity, null, false, component);
  }

  public static DialogCouponExchangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponExchangeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout, since the lookup is keyed by
    // the layout id.
    return (DialogCouponExchangeActivityBinding)bind(component, view, R.layout.dialog_coupon_exchange_activity);
  }
}
