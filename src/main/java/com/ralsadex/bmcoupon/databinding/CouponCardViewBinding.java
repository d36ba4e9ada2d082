/*
 * Typed handle on the coupon_card_view layout, exposing ten id'd views: mostly TextViews, plus a
 * Guideline, a LinearLayout and a ConstraintLayout. Beyond views it carries two bindable
 * properties, a coupon entity and a coupon drawable. Their setters are left to the concrete
 * subclass, while the getters here return the stored fields. Instances come from the inflate
 * overloads or bind, with ViewDataBinding resolving the concrete class by layout id and filling
 * the final fields through the protected constructor.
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

public abstract class CouponCardViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonUse;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline divider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvMoneyDesc;

  @NonNull
  public final com.ralsadex.bmbase.view.TclNumTextView tvMoneyDigit;

  @NonNull
  public final android.widget.TextView tvRange;

  @NonNull
  public final android.widget.TextView tvSymbolMoney;

  /**
   * Typed as a LinearLayout, so it offers no setText; text goes on its children.
   */
  @NonNull
  public final android.widget.LinearLayout tvTitle;

  @Bindable
  protected com.ralsadex.bmcoupon.model.bean.CouponViewEntity mEntity;

  @Bindable
  protected coupon.CouponDrawable mCouponDrawable;

  protected CouponCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonUse,
      androidx.constraintlayout.widget.Guideline divider,
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvLabel,
      android.widget.TextView tvMoneyDesc,
      com.ralsadex.bmbase.view.TclNumTextView tvMoneyDigit,
      android.widget.TextView tvRange,
      android.widget.TextView tvSymbolMoney,
      android.widget.LinearLayout tvTitle) {
    // The local field count is handed to the base class, which sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUse = buttonUse;
    this.divider = divider;
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvLabel = tvLabel;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvMoneyDigit = tvMoneyDigit;
    this.tvRange = tvRange;
    this.tvSymbolMoney = tvSymbolMoney;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides how the entity is stored and which views it refreshes; this class only
   * reads mEntity back.
   */
  public abstract void setEntity(@Nullable com.ralsadex.bmcoupon.model.bean.CouponViewEntity entity);

  @Nullable
  public com.ralsadex.bmcoupon.model.bean.CouponViewEntity getEntity() {
    // Returns whatever was last stored, or null before any set.
    return mEntity;
  }

  /**
   * Same split as the entity: the subclass stores the drawable, and this class only reads it back.
   */
  public abstract void setCouponDrawable(@Nullable coupon.CouponDrawable couponDrawable);

  @Nullable
  public coupon.CouponDrawable getCouponDrawable() {
    return mCouponDrawable;
  }

  @NonNull
  public static CouponCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponCardViewBinding>inflateInternal(inflater, R.layout.coupon_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static CouponCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, layout_ attributes on the card's top view take effect only
    // once it is added to a parent.
    return ViewDataBinding.<CouponCardViewBinding>inflateInternal(inflater, R.layout.coupon_card_view, null, false, component);
  }

  public static CouponCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so only a root inflated from coupon_card_view binds
    // as this type.
    return (CouponCardViewBinding)bind(component, view, R.layout.coupon_card_view);
  }
}
