/*
 * Declares the typed binding for layout_coupon_title, holding a back image, two text views and a
 * divider view as final fields. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass the layout
 * resource to ViewDataBinding, which inflates or binds the views and returns the generated
 * subclass for this layout. Callers only use the fields; the concrete subclass finds the views and
 * passes them to the constructor.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcoupon.R;

public abstract class LayoutCouponTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvWarranty;

  @NonNull
  public final View vLine;

  protected LayoutCouponTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvCoupon, TextView tvWarranty, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCoupon = tvCoupon;
    this.tvWarranty = tvWarranty;
    this.vLine = vLine;
  }

  @NonNull
  public static LayoutCouponTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCouponTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCouponTitleBinding bind(@NonNull View view) {
    // Reuses an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, with R.layout.layout_coupon_title
    // fixed as the resource.
    return ViewDataBinding.<LayoutCouponTitleBinding>inflateInternal(inflater, R.layout.layout_coupon_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCouponTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCouponTitleBinding>inflateInternal(inflater, R.layout.layout_coupon_title, null, false, component);
  }

  @Deprecated
  public static LayoutCouponTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_coupon_title.
    return (LayoutCouponTitleBinding)bind(component, view, R.layout.layout_coupon_title);
  }
}
