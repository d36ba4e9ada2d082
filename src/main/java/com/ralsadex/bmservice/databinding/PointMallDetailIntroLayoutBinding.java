/*
 * Typed holder for the views of the point-mall detail intro layout and one bindable
 * PointGoodsEntity. It has the same goods-detail views as the header binding: banner, flash-sale
 * block, points, limit and stock texts. It has no app bar, coordinator, tab layout, card row or
 * pager, and its Banner comes from a different package. inflate and bind create the concrete
 * subclass for R.layout.point_mall_detail_intro_layout through ViewDataBinding; that subclass
 * supplies the views and implements setEntity, and getEntity reads back the stored item.
 */
package com.ralsadex.bmservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmcomm.ui.view.CountdownView;
import com.ralsadex.bmservice.R;
import com.youth.banner.Banner;

/**
 * View fields are final and are assigned exactly once in the constructor, so they cannot be
 * repointed later.
 */
public abstract class PointMallDetailIntroLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner albumBanner;

  @NonNull
  public final ConstraintLayout clGoodsDetail;

  @NonNull
  public final CountdownView cvFlashSale;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivBgRight;

  @NonNull
  public final ConstraintLayout llFlashSale;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView partTitle;

  @NonNull
  public final TextView repertory;

  @NonNull
  public final TextView repertoryText;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCashed;

  @NonNull
  public final TextView tvConvertPoints;

  @NonNull
  public final TextView tvConvertPointsTest;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvFlashSalePoints;

  @NonNull
  public final TextView tvFlashSaleText;

  @NonNull
  public final TextView tvFlashSaleTip;

  @NonNull
  public final TextView tvGoodsText;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitFlashSale;

  @NonNull
  public final TextView tvOriginConvertPoints;

  @NonNull
  public final TextView tvPointText;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotalSize;

  /**
   * Holds the item last passed to setEntity; it is null until then and may be reset to null.
   */
  @Bindable
  protected PointGoodsEntity mEntity;

  /**
   * Parameters are positional and mostly TextViews. A subclass has to pass them in exactly this
   * order, or fields point at the wrong views with no compile error.
   */
  protected PointMallDetailIntroLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner albumBanner, ConstraintLayout clGoodsDetail,
      CountdownView cvFlashSale, View divider, View divider1, View divider2, ImageView ivBgRight,
      ConstraintLayout llFlashSale, LinearLayout llIndicator, TextView partTitle,
      TextView repertory, TextView repertoryText, TextView summary, TextView title,
      TextView tvCashed, TextView tvConvertPoints, TextView tvConvertPointsTest,
      TextView tvCurrentPosition, TextView tvFlashSalePoints, TextView tvFlashSaleText,
      TextView tvFlashSaleTip, TextView tvGoodsText, TextView tvLimit, TextView tvLimitFlashSale,
      TextView tvOriginConvertPoints, TextView tvPointText, TextView tvRemainingTime, TextView tvTag,
      TextView tvTotalSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumBanner = albumBanner;
    this.clGoodsDetail = clGoodsDetail;
    this.cvFlashSale = cvFlashSale;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivBgRight = ivBgRight;
    this.llFlashSale = llFlashSale;
    this.llIndicator = llIndicator;
    this.partTitle = partTitle;
    this.repertory = repertory;
    this.repertoryText = repertoryText;
    this.summary = summary;
    this.title = title;
    this.tvCashed = tvCashed;
    this.tvConvertPoints = tvConvertPoints;
    this.tvConvertPointsTest = tvConvertPointsTest;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvFlashSalePoints = tvFlashSalePoints;
    this.tvFlashSaleText = tvFlashSaleText;
    this.tvFlashSaleTip = tvFlashSaleTip;
    this.tvGoodsText = tvGoodsText;
    this.tvLimit = tvLimit;
    this.tvLimitFlashSale = tvLimitFlashSale;
    this.tvOriginConvertPoints = tvOriginConvertPoints;
    this.tvPointText = tvPointText;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTag = tvTag;
    this.tvTotalSize = tvTotalSize;
  }

  /**
   * getEntity returns mEntity directly, so an implementation has to store the value there for the
   * getter to see it.
   */
  public abstract void setEntity(@Nullable PointGoodsEntity entity);

  @Nullable
  public PointGoodsEntity getEntity() {
    return mEntity;
  }

  /**
   * Inflates with the default binding component. attachToRoot decides whether the hierarchy is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static PointMallDetailIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointMallDetailIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses point_mall_detail_intro_layout, not the header layout, so this binding and the header
    // binding cannot be exchanged for the same view.
    return ViewDataBinding.<PointMallDetailIntroLayoutBinding>inflateInternal(inflater, R.layout.point_mall_detail_intro_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  @NonNull
  public static PointMallDetailIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointMallDetailIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointMallDetailIntroLayoutBinding>inflateInternal(inflater, R.layout.point_mall_detail_intro_layout, null, false, component);
  }

  /**
   * Binds an already inflated intro view using the default component.
   */
  public static PointMallDetailIntroLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointMallDetailIntroLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the base lookup maps this layout id to an intro binding.
    return (PointMallDetailIntroLayoutBinding)bind(component, view, R.layout.point_mall_detail_intro_layout);
  }
}
