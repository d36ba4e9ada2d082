/*
 * Base binding for the dialog_gift_coupon layout. It holds final references to fourteen views and
 * five bindable values, and it offers the same inflate and bind entry points as the other layout
 * bindings. The values money, moneyDesc, moneyText, range and showSubTitle are read through plain
 * getters. The abstract setters are left to the implementation, which stores the value, marks it
 * dirty and schedules a rebind, so the views update on the next binding pass instead of at once.
 */
package com.ralsadex.bmgift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmgift.R;

public abstract class DialogGiftCouponBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final View ivContent;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final View vContentBottom;

  @NonNull
  public final View vContentCenter;

  @NonNull
  public final View vContentEnd;

  @NonNull
  public final View vContentTop;

  /**
   * These are the backing fields for the bindable values; they stay null until a setter or
   * setVariable assigns them.
   */
  @Bindable
  protected String mMoney;

  @Bindable
  protected String mMoneyDesc;

  @Bindable
  protected String mMoneyText;

  @Bindable
  protected String mRange;

  /**
   * This is a boxed Boolean, so it can be null; the implementation treats null as false when it
   * decides the subtitle's visibility.
   */
  @Bindable
  protected Boolean mShowSubTitle;

  /**
   * The implementation passes in each view already cast from its mapped slot. The argument order
   * must match this parameter order, or values end up on the wrong views.
   */
  protected DialogGiftCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivClose, View ivContent, TextView tvCon, TextView tvDesc, TextView tvMoney,
      TextView tvRmb, TextView tvSubDesc, TextView tvSubTitle, TextView tvText, ImageView tvTitle,
      View vContentBottom, View vContentCenter, View vContentEnd, View vContentTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.tvCon = tvCon;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvRmb = tvRmb;
    this.tvSubDesc = tvSubDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vContentBottom = vContentBottom;
    this.vContentCenter = vContentCenter;
    this.vContentEnd = vContentEnd;
    this.vContentTop = vContentTop;
  }

  @NonNull
  public static DialogGiftCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGiftCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only provides layout parameters for
    // the inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGiftCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_coupon, null, false, component);
  }

  public static DialogGiftCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_gift_coupon layout.
    return (DialogGiftCouponBinding)bind(component, view, R.layout.dialog_gift_coupon);
  }

  /**
   * The getters return the stored field directly, so right after a setter they already show the
   * new value, even though the views change only on the next binding pass.
   */
  @Nullable
  public String getMoney() {
    return mMoney;
  }

  @Nullable
  public String getMoneyDesc() {
    return mMoneyDesc;
  }

  @Nullable
  public String getMoneyText() {
    return mMoneyText;
  }

  @Nullable
  public String getRange() {
    return mRange;
  }

  @Nullable
  public Boolean getShowSubTitle() {
    return mShowSubTitle;
  }

  /**
   * An implementation must store the value and schedule a rebind; storing it alone would leave the
   * views showing the old text.
   */
  public abstract void setMoney(@Nullable String money);

  public abstract void setMoneyDesc(@Nullable String moneyDesc);

  public abstract void setMoneyText(@Nullable String moneyText);

  public abstract void setRange(@Nullable String range);

  /**
   * A null value counts as false when the implementation decides visibility, so passing null hides
   * the subtitle.
   */
  public abstract void setShowSubTitle(@Nullable Boolean showSubTitle);
}
