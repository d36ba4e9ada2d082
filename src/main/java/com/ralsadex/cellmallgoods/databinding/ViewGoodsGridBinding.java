/*
 * Declares the typed holder for the goods grid cell layout: public final fields give direct access
 * to its child views, and two bindable properties, a show-divider flag and a CommodityEntity, hold
 * the data the layout shows. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the view_goods_grid layout, and every bind overload ends in the framework lookup for that same
 * layout, so callers get back the concrete subclass instance. The setters are abstract: the
 * subclass stores the value and schedules the rebind, while the getters here only read the stored
 * field.
 */
package com.ralsadex.cellmallgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public abstract class ViewGoodsGridBinding extends ViewDataBinding {
  @NonNull
  public final SymbolPriceView currentPrice;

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
   * Written only by the subclass setter and may be null; getShowDivider returns it unchanged, null
   * included.
   */
  @Bindable
  protected Boolean mShowDivider;

  @Bindable
  protected CommodityEntity mCommodity;

  /**
   * The view arguments are the views the subclass pulls out of the inflated hierarchy.
   * _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected ViewGoodsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SymbolPriceView currentPrice, ImageStyleView image, ConstraintLayout layout_2,
      TextStyleView originalPrice, ImageView smallIcon, LinearLayout tips, TextStyleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPrice = currentPrice;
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
   * attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static ViewGoodsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_goods_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGoodsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and its XML
    // layout params are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_goods_grid, null, false, component);
  }

  public static ViewGoodsGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodsGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from view_goods_grid. The framework lookup is keyed by that
    // layout id, and its result is cast to this type.
    return (ViewGoodsGridBinding)bind(component, view, R.layout.view_goods_grid);
  }
}
