/*
 * Typed handle on the activity_new_coupon layout, exposing a nested binding for the included title
 * layout and a ViewPager. Instances come from the inflate overloads or from bind on an existing
 * root. ViewDataBinding supplies the concrete subclass, which fills the final fields through the
 * protected constructor. Calls without a component use DataBindingUtil's default one.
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

public abstract class ActivityNewCouponBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.bmcoupon.databinding.LayoutCouponTitleBinding inTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityNewCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.bmcoupon.databinding.LayoutCouponTitleBinding inTitle,
      androidx.viewpager.widget.ViewPager viewPager) {
    // The local field count is handed to the base class, which sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCouponBinding>inflateInternal(inflater, R.layout.activity_new_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes apply only once a caller adds it
    // to a parent.
    return ViewDataBinding.<ActivityNewCouponBinding>inflateInternal(inflater, R.layout.activity_new_coupon, null, false, component);
  }

  public static ActivityNewCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds only a root view inflated from activity_new_coupon, because the layout id decides
    // which binding class is resolved.
    return (ActivityNewCouponBinding)bind(component, view, R.layout.activity_new_coupon);
  }
}
