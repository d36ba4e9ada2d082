/*
 * Typed handle on the all_coupon_fragment layout, exposing a coupon RecyclerView and a TextView.
 * An instance comes either from the inflate overloads, which inflate the layout and return its
 * binding, or from bind, which wraps a view already inflated from that layout. In both cases
 * ViewDataBinding resolves the concrete class by layout id. Overloads without a component fall
 * back to DataBindingUtil's default.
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

public abstract class AllCouponFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCouponList;

  @NonNull
  public final android.widget.TextView tvAllOrder;

  protected AllCouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCouponList,
      android.widget.TextView tvAllOrder) {
    // The count of observed local fields is passed up so the base class can size its listener
    // table.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCouponList = rvCouponList;
    this.tvAllOrder = tvAllOrder;
  }

  @NonNull
  public static AllCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through; with attachToRoot true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllCouponFragmentBinding>inflateInternal(inflater, R.layout.all_coupon_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AllCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attach false: the result stands alone until the caller puts it in a parent.
    return ViewDataBinding.<AllCouponFragmentBinding>inflateInternal(inflater, R.layout.all_coupon_fragment, null, false, component);
  }

  public static AllCouponFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllCouponFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this type.
    return (AllCouponFragmentBinding)bind(component, view, R.layout.all_coupon_fragment);
  }
}
