/*
 * Declares the movie activity's binding: a text-view button, the included coupon detail layout's
 * binding and a bindable button text whose setter subclasses supply. The static inflate and bind
 * methods all resolve to the coupon_movie_activity layout, either inflating it anew or attaching
 * to a view already inflated from it.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcoupon.R;

public abstract class CouponMovieActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final CouponDetailLayoutBinding detailLayout;

  /**
   * Holds the last value given to setButtonText; getButtonText returns it as is.
   */
  @Bindable
  protected String mButtonText;

  protected CouponMovieActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, CouponDetailLayoutBinding detailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.detailLayout = detailLayout;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static CouponMovieActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static CouponMovieActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponMovieActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponMovieActivityBinding>inflateInternal(inflater, R.layout.coupon_movie_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponMovieActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponMovieActivityBinding>inflateInternal(inflater, R.layout.coupon_movie_activity, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from coupon_movie_activity instead of inflating a new
   * one.
   */
  public static CouponMovieActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponMovieActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponMovieActivityBinding)bind(component, view, R.layout.coupon_movie_activity);
  }
}
