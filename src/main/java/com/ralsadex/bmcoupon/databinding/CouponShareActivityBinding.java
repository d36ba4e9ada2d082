/*
 * Binds the coupon share screen layout, which includes a coupon detail layout, and exposes its
 * ID'd views. The screen has no bound variables, so it only finds the views and hands them to
 * callers. The nested detail binding is exposed as its own binding object, not as a plain view.
 * The static factories inflate a new layout or wrap an existing view.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcoupon.R;

/**
 * All ten fields are set once in the constructor and are non-null. Callers wire up behaviour and
 * visibility through them.
 */
public abstract class CouponShareActivityBinding extends ViewDataBinding {
  /**
   * The included detail layout's binding. Its own views and variables are reached through this
   * object.
   */
  @NonNull
  public final CouponDetailLayoutBinding detailLayout;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout llError;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView tvErrorBtn;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvGoUse;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View vCenter;

  /**
   * The arguments arrive as found views and bindings. Each one is stored into the field with the
   * same name, so their order must match the parameter list.
   */
  protected CouponShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CouponDetailLayoutBinding detailLayout, ImageView ivError, LinearLayout llButton,
      RelativeLayout llError, LinearLayout shareLl, TextView tvErrorBtn, TextView tvErrorTips,
      TextView tvGoUse, TextView tvShare, View vCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.ivError = ivError;
    this.llButton = llButton;
    this.llError = llError;
    this.shareLl = shareLl;
    this.tvErrorBtn = tvErrorBtn;
    this.tvErrorTips = tvErrorTips;
    this.tvGoUse = tvGoUse;
    this.tvShare = tvShare;
    this.vCenter = vCenter;
  }

  /**
   * Uses the default binding component and lets the caller choose the parent and whether to attach
   * to it.
   */
  @NonNull
  public static CouponShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the coupon share layout with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static CouponShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponShareActivityBinding>inflateInternal(inflater, R.layout.coupon_share_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CouponShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponShareActivityBinding>inflateInternal(inflater, R.layout.coupon_share_activity, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated coupon share view and looks up its tagged children and the included
   * binding.
   */
  public static CouponShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponShareActivityBinding)bind(component, view, R.layout.coupon_share_activity);
  }
}
