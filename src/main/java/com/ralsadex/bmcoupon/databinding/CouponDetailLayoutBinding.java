/*
 * Holds the view references and bindable variables for the coupon detail layout, plus the entry
 * points that inflate or attach it. The constructor takes each view already found in the layout
 * and stores it in a public final field. The variables live in protected fields whose setters are
 * left abstract for a concrete subclass, while the getters here return the stored value. Every
 * static inflate and bind path ends in a data binding library call given
 * R.layout.coupon_detail_layout, and the result is returned typed as this class.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmbase.view.TclNumTextView;
import com.ralsadex.bmcoupon.R;

import coupon.CouponDrawable;

public abstract class CouponDetailLayoutBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so a caller can read them directly
   * without null checks after construction.
   */
  @NonNull
  public final ConstraintLayout clTopCoupon;

  @NonNull
  public final ImageView ivCouponState;

  @NonNull
  public final ImageView ivLeftBg;

  @NonNull
  public final ImageView ivRightBg;

  @NonNull
  public final TclNumTextView tnvMoney;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionText;

  @NonNull
  public final TextView tvCouponGet;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMethodText;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvNeedPoint;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSymbolMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsableTime;

  @NonNull
  public final TextView tvUsableTimeText;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final TextView tvUsedTimeText;

  @Bindable
  protected String mCondition;

  @Bindable
  protected CouponDrawable mCouponDrawable;

  /**
   * Boxed like mStatus, so it can hold null until set, unlike the primitive mSubtitleColor.
   */
  @Bindable
  protected Boolean mIsRemainBlank;

  @Bindable
  protected String mLimit;

  @Bindable
  protected String mMethod;

  @Bindable
  protected String mMoneyDesc;

  @Bindable
  protected String mMoneyDigit;

  @Bindable
  protected String mMoneyString;

  @Bindable
  protected String mRange;

  @Bindable
  protected Integer mStatus;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected int mSubtitleColor;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mUsableTime;

  @Bindable
  protected String mUsedTime;

  protected CouponDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopCoupon, ImageView ivCouponState, ImageView ivLeftBg, ImageView ivRightBg,
      TclNumTextView tnvMoney, TextView tvCondition, TextView tvConditionText, TextView tvCouponGet,
      TextView tvCouponTitle, TextView tvMethod, TextView tvMethodText, TextView tvMoneyDesc,
      TextView tvNeedPoint, TextView tvRange, TextView tvSymbolMoney, TextView tvTitle,
      TextView tvUsableTime, TextView tvUsableTimeText, TextView tvUsedTime,
      TextView tvUsedTimeText) {
    // The local field count goes straight to the base class, which sizes its tracking of
    // observable fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopCoupon = clTopCoupon;
    this.ivCouponState = ivCouponState;
    this.ivLeftBg = ivLeftBg;
    this.ivRightBg = ivRightBg;
    this.tnvMoney = tnvMoney;
    this.tvCondition = tvCondition;
    this.tvConditionText = tvConditionText;
    this.tvCouponGet = tvCouponGet;
    this.tvCouponTitle = tvCouponTitle;
    this.tvMethod = tvMethod;
    this.tvMethodText = tvMethodText;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvNeedPoint = tvNeedPoint;
    this.tvRange = tvRange;
    this.tvSymbolMoney = tvSymbolMoney;
    this.tvTitle = tvTitle;
    this.tvUsableTime = tvUsableTime;
    this.tvUsableTimeText = tvUsableTimeText;
    this.tvUsedTime = tvUsedTime;
    this.tvUsedTimeText = tvUsedTimeText;
  }

  /**
   * Setters are abstract so the subclass can store the value and schedule a rebind. Each getter
   * returns the last stored value, which is null before any set.
   */
  public abstract void setCondition(@Nullable String condition);

  @Nullable
  public String getCondition() {
    return mCondition;
  }

  public abstract void setCouponDrawable(@Nullable CouponDrawable couponDrawable);

  @Nullable
  public CouponDrawable getCouponDrawable() {
    return mCouponDrawable;
  }

  public abstract void setIsRemainBlank(@Nullable Boolean isRemainBlank);

  @Nullable
  public Boolean getIsRemainBlank() {
    return mIsRemainBlank;
  }

  public abstract void setLimit(@Nullable String limit);

  @Nullable
  public String getLimit() {
    return mLimit;
  }

  public abstract void setMethod(@Nullable String method);

  @Nullable
  public String getMethod() {
    return mMethod;
  }

  public abstract void setMoneyDesc(@Nullable String moneyDesc);

  @Nullable
  public String getMoneyDesc() {
    return mMoneyDesc;
  }

  public abstract void setMoneyDigit(@Nullable String moneyDigit);

  @Nullable
  public String getMoneyDigit() {
    return mMoneyDigit;
  }

  public abstract void setMoneyString(@Nullable String moneyString);

  @Nullable
  public String getMoneyString() {
    return mMoneyString;
  }

  public abstract void setRange(@Nullable String range);

  @Nullable
  public String getRange() {
    return mRange;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setSubtitleColor(int subtitleColor);

  public int getSubtitleColor() {
    return mSubtitleColor;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setUsableTime(@Nullable String usableTime);

  @Nullable
  public String getUsableTime() {
    return mUsableTime;
  }

  public abstract void setUsedTime(@Nullable String usedTime);

  @Nullable
  public String getUsedTime() {
    return mUsedTime;
  }

  /**
   * Uses the default binding component. attachToRoot decides, as in LayoutInflater, whether the
   * inflated view is added to root.
   */
  @NonNull
  public static CouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, with the layout id
    // fixed to coupon_detail_layout.
    return ViewDataBinding.<CouponDetailLayoutBinding>inflateInternal(inflater, R.layout.coupon_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<CouponDetailLayoutBinding>inflateInternal(inflater, R.layout.coupon_detail_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static CouponDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id, and its result is cast to this type.
    return (CouponDetailLayoutBinding)bind(component, view, R.layout.coupon_detail_layout);
  }
}
