/*
 * Binds the coupon movie result screen's layout to three values: a coupon drawable, a phone string
 * and a result flag. Callers inflate or bind the layout through the static factories, then push
 * values in through the abstract setters. A concrete subclass stores each value in the protected
 * fields and redraws the views from them. Views with IDs are exposed as final fields so callers
 * can reach them directly.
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

import coupon.CouponDrawable;

/**
 * Every view field is assigned once in the constructor and is never null afterwards, so callers
 * can use them without checks.
 */
public abstract class CouponMovieResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final View image;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTip;

  /**
   * Holds the last value given to setCouponDrawable, and the getter returns it. Only a subclass
   * setter writes it.
   */
  @Bindable
  protected CouponDrawable mCouponDrawable;

  @Bindable
  protected String mPhone;

  /**
   * A boxed Boolean, so it can be null as well as true or false. The subclass treats null as false
   * when it draws.
   */
  @Bindable
  protected Boolean mResult;

  /**
   * The view arguments arrive already found in the layout. Their order must match the parameter
   * list, because each one is stored into the field of the same name.
   */
  protected CouponMovieResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, View image, TextView tvPhone, TextView tvResult, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.tvPhone = tvPhone;
    this.tvResult = tvResult;
    this.tvTip = tvTip;
  }

  /**
   * Implementations store the value and mark the views that depend on it for a redraw, rather than
   * updating them at once.
   */
  public abstract void setCouponDrawable(@Nullable CouponDrawable couponDrawable);

  @Nullable
  public CouponDrawable getCouponDrawable() {
    return mCouponDrawable;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setResult(@Nullable Boolean result);

  @Nullable
  public Boolean getResult() {
    return mResult;
  }

  /**
   * Uses the default binding component, so no custom binding adapters are supplied.
   */
  @NonNull
  public static CouponMovieResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponMovieResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the coupon movie result layout with no parent and no attachment. The returned
   * binding's root has no layout params from a container.
   */
  @Deprecated
  @NonNull
  public static CouponMovieResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponMovieResultActivityBinding>inflateInternal(inflater, R.layout.coupon_movie_result_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CouponMovieResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponMovieResultActivityBinding>inflateInternal(inflater, R.layout.coupon_movie_result_activity, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, instead of inflating a new one.
   */
  public static CouponMovieResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponMovieResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponMovieResultActivityBinding)bind(component, view, R.layout.coupon_movie_result_activity);
  }
}
