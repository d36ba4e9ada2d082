/*
 * Declares the binding type for the coupon error layout, holding references to its root
 * LinearLayout, error image and two text views. Static factories either inflate
 * R.layout.coupon_error_layout or bind a view that is already inflated. The short overloads fill
 * in DataBindingUtil's default component and forward to the deprecated overloads, which take the
 * component explicitly and call into ViewDataBinding.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcoupon.R;

public abstract class CouponErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Only subclasses create instances, receiving views that were already found in the layout.
   */
  protected CouponErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgError, LinearLayout layoutError, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.layoutError = layoutError;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static CouponErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CouponErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponErrorLayoutBinding>inflateInternal(inflater, R.layout.coupon_error_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponErrorLayoutBinding>inflateInternal(inflater, R.layout.coupon_error_layout, null, false, component);
  }

  @Deprecated
  public static CouponErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type because it is declared as the
    // general binding type.
    return (CouponErrorLayoutBinding)bind(component, view, R.layout.coupon_error_layout);
  }
}
