/*
 * Declares the typed holder for the goods list row layout. Its public final fields expose the
 * child views, including a divider and a go-learn text view that the grid layout lacks. Two
 * bindable properties, a show-divider flag and a CommodityEntity, carry the data to show. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with view_goods_list, and every bind
 * overload ends in the framework lookup for that same layout, so the concrete subclass is what
 * callers receive. The setters are left to the subclass, which also schedules the rebind.
 */
package com.ralsadex.cellmallgoods.databinding;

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

import com.ralsadex.cellmallgoods.R;
import com.ralsadex.cellmallgoods.widget.SymbolPriceView;
import com.ralsadex.multicard.widget.ImageStyleView;
import com.ralsadex.multicard.widget.TextStyleView;

import commodity.CommodityEntity;

public abstract class ViewGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final SymbolPriceView currentPrice;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView goLearn;

  @NonNull
  public final ImageStyleView image;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextStyleView originalPrice;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final TextStyleView title;

  /**
   * Nullable. The subclass treats null the same as false when it decides whether the divider is
   * shown.
   */
  @Bindable
  protected Boolean mShowDivider;

  @Bindable
  protected CommodityEntity mCommodity;

  /**
   * Takes the views in the order the subclass extracts them from the inflated hierarchy.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ViewGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SymbolPriceView currentPrice, View divider, TextView goLearn, ImageStyleView image,
      ConstraintLayout layout_2, TextStyleView originalPrice, ImageView smallIcon,
      LinearLayout tips, TextStyleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPrice = currentPrice;
    this.divider = divider;
    this.goLearn = goLearn;
    this.image = image;
    this.layout_2 = layout_2;
    this.originalPrice = originalPrice;
    this.smallIcon = smallIcon;
    this.tips = tips;
    this.title = title;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setCommodity(@Nullable CommodityEntity commodity);

  @Nullable
  public CommodityEntity getCommodity() {
    return mCommodity;
  }

  /**
   * Uses DataBindingUtil's default component, so any binding adapters registered there apply.
   * attachToRoot follows LayoutInflater.
   */
  @NonNull
  public static ViewGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_goods_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and its XML layout params are not
    // resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_goods_list, null, false, component);
  }

  public static ViewGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from view_goods_list, because the lookup is keyed by that
    // layout id. The result is cast to this type.
    return (ViewGoodsListBinding)bind(component, view, R.layout.view_goods_list);
  }
}
