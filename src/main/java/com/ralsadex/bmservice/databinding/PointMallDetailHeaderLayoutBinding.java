/*
 * Typed holder for the views of the point-mall detail header layout, plus one bindable
 * PointGoodsEntity. The static inflate and bind methods build an instance through ViewDataBinding,
 * which creates the concrete subclass for R.layout.point_mall_detail_header_layout. That subclass
 * passes the looked-up views to the protected constructor and implements setEntity. Callers push
 * data with setEntity and read it back with getEntity, while the view fields stay fixed for the
 * life of the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmcomm.ui.view.CountdownView;
import com.ralsadex.bmservice.R;
import com.ralsadex.libbaseui.banner.Banner;

/**
 * Each view field is final and is assigned exactly once in the constructor. Callers can keep
 * references to these views for as long as the binding lives.
 */
public abstract class PointMallDetailHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner albumBanner;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clGoodsDetail;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout ctlAppbar;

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
  public final LinearLayoutCompat llMultiCard;

  @NonNull
  public final TextView partTitle;

  @NonNull
  public final TextView repertory;

  @NonNull
  public final TextView repertoryText;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TabLayout tabLayout;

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

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected PointGoodsEntity mEntity;

  /**
   * The views arrive in a fixed positional order, and most of them share the TextView type. A
   * subclass that passes two of them in swapped positions still compiles but wires each field to
   * the wrong view. _localFieldCount goes to the base class as the number of observable fields the
   * binding watches.
   */
  protected PointMallDetailHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner albumBanner, AppBarLayout appbar, ConstraintLayout clGoodsDetail,
      CoordinatorLayout coordinator, CollapsingToolbarLayout ctlAppbar,
      CountdownView cvFlashSale, View divider, View divider1, View divider2, ImageView ivBgRight,
      ConstraintLayout llFlashSale, LinearLayout llIndicator, LinearLayoutCompat llMultiCard,
      TextView partTitle, TextView repertory, TextView repertoryText, TextView summary,
      TabLayout tabLayout, TextView title, TextView tvCashed, TextView tvConvertPoints,
      TextView tvConvertPointsTest, TextView tvCurrentPosition, TextView tvFlashSalePoints,
      TextView tvFlashSaleText, TextView tvFlashSaleTip, TextView tvGoodsText, TextView tvLimit,
      TextView tvLimitFlashSale, TextView tvOriginConvertPoints, TextView tvPointText,
      TextView tvRemainingTime, TextView tvTag, TextView tvTotalSize, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumBanner = albumBanner;
    this.appbar = appbar;
    this.clGoodsDetail = clGoodsDetail;
    this.coordinator = coordinator;
    this.ctlAppbar = ctlAppbar;
    this.cvFlashSale = cvFlashSale;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivBgRight = ivBgRight;
    this.llFlashSale = llFlashSale;
    this.llIndicator = llIndicator;
    this.llMultiCard = llMultiCard;
    this.partTitle = partTitle;
    this.repertory = repertory;
    this.repertoryText = repertoryText;
    this.summary = summary;
    this.tabLayout = tabLayout;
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
    this.viewPager2 = viewPager2;
  }

  /**
   * Implementations store the entity in mEntity and schedule a rebind. Null is accepted.
   */
  public abstract void setEntity(@Nullable PointGoodsEntity entity);

  @Nullable
  public PointGoodsEntity getEntity() {
    return mEntity;
  }

  /**
   * Inflates the header layout with the default binding component. When attachToRoot is true the
   * inflated hierarchy is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PointMallDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointMallDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<PointMallDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.point_mall_detail_header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and the caller has to
   * add it to a view hierarchy.
   */
  @NonNull
  public static PointMallDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointMallDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointMallDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.point_mall_detail_header_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static PointMallDetailHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointMallDetailHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from point_mall_detail_header_layout, the layout id
    // passed to the base lookup.
    return (PointMallDetailHeaderLayoutBinding)bind(component, view, R.layout.point_mall_detail_header_layout);
  }
}
