/*
 * Abstract binding for item_coupon_card that exposes no child views, only the root that the base
 * class keeps. Its static inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.item_coupon_card. When no component is passed they fill in
 * DataBindingUtil.getDefaultComponent(), and ItemCouponCardBindingImpl supplies the instance.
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

public abstract class ItemCouponCardBinding extends ViewDataBinding {
  /**
   * Only passes its arguments on; ItemCouponCardBindingImpl calls it with 0 local fields.
   */
  protected ItemCouponCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemCouponCardBinding>inflateInternal(inflater, R.layout.item_coupon_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponCardBinding>inflateInternal(inflater, R.layout.item_coupon_card, null, false, component);
  }

  public static ItemCouponCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_coupon_card; the cast relies on that layout id.
    return (ItemCouponCardBinding)bind(component, view, R.layout.item_coupon_card);
  }
}
