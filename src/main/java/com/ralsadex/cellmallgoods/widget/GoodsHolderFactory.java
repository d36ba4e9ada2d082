/*
 * Picks and builds one of two data-binding view holders for a goods card, inflating its layout
 * straight into a given container. The constructor maps the type string to a holder, whose own
 * constructor inflates the layout and keeps the generated binding. Callers take it from getHolder
 * and reach each child view through the abstract accessors, so they can work with either layout
 * through the base type alone.
 */
package com.ralsadex.cellmallgoods.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.cellmallgoods.R;
import com.ralsadex.cellmallgoods.databinding.ViewGoodsGridBinding;
import com.ralsadex.cellmallgoods.databinding.ViewGoodsListBinding;
import com.ralsadex.multicard.widget.ImageStyleView;
import com.ralsadex.multicard.widget.TextStyleView;

import commodity.CommodityEntity;

public class GoodsHolderFactory {
  /**
   * Built once in the constructor and final, so one factory always serves the same holder.
   */
  private final GoodsHolder<?> holder;


  public GoodsHolderFactory(Context context, ViewGroup container, String type) {
    holder = createHolder(context, container, type);
  }

  private GoodsHolder<?> createHolder(Context context, ViewGroup container, String type) {
    // Only the exact string "grid" selects the grid layout; "list", null or any other value falls
    // back to the list layout.
    if ("grid".equals(type)) {
      return new GridGoodsHolder(context, container);
    } else {
      return new ListGoodsHolder(context, container);
    }
  }

  public GoodsHolder<?> getHolder() {
    return holder;
  }

  /**
   * grid: 网格类型
   * list: 列表类型
   */
  public static abstract class GoodsHolder<V extends ViewDataBinding> {
    protected V binding;

    /**
     * Called from the base constructor before subclass fields are set, so implementations must
     * return a constant resource id and not read instance state.
     */
    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract ImageStyleView getImage();

    protected abstract TextStyleView getTitleView();

    protected abstract LinearLayout getTipsLayout();

    protected abstract TextStyleView getOriginalPriceView();

    protected abstract SymbolPriceView getPriceView();

    protected abstract ImageView getSmallIcon();

    /**
     * Hands the entity to the layout's commodity variable, so only what the layout binds from it
     * is updated here.
     */
    public abstract void bindCommodity(CommodityEntity info);

    public GoodsHolder(Context context, ViewGroup container) {
      inflateBinding(context, container);
    }

    private void inflateBinding(Context context, ViewGroup container) {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // attachToParent is true, so the inflated root is added to the container at once and the
      // caller must not add it again.
      binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, true);
    }
  }

  public static class GridGoodsHolder extends GoodsHolder<ViewGoodsGridBinding> {
    public GridGoodsHolder(Context context, ViewGroup container) {
      super(context, container);
    }

    @Override
    protected int getLayoutId() {
      return R.layout.view_goods_grid;
    }

    @Override
    public void bindCommodity(CommodityEntity infoBean) {
      binding.setCommodity(infoBean);
    }

    /**
     * Each accessor returns a child view generated in the binding from the layout's ids, and is
     * usable only after the constructor has inflated the layout.
     */
    @Override
    protected ImageStyleView getImage() {
      return binding.image;
    }

    @Override
    protected SymbolPriceView getPriceView() {
      return binding.currentPrice;
    }

    @Override
    protected TextStyleView getTitleView() {
      return binding.title;
    }

    @Override
    protected ImageView getSmallIcon() {
      return binding.smallIcon;
    }

    @Override
    protected TextStyleView getOriginalPriceView() {
      return binding.originalPrice;
    }

    @Override
    protected LinearLayout getTipsLayout() {
      return binding.tips;
    }
  }

  public static class ListGoodsHolder extends GoodsHolder<ViewGoodsListBinding> {
    public ListGoodsHolder(Context context, ViewGroup container) {
      super(context, container);
    }

    @Override
    protected int getLayoutId() {
      return R.layout.view_goods_list;
    }

    @Override
    public void bindCommodity(CommodityEntity infoBean) {
      binding.setCommodity(infoBean);
    }

    @Override
    protected ImageStyleView getImage() {
      return binding.image;
    }

    @Override
    protected SymbolPriceView getPriceView() {
      return binding.currentPrice;
    }

    @Override
    protected TextStyleView getTitleView() {
      return binding.title;
    }

    @Override
    protected ImageView getSmallIcon() {
      return binding.smallIcon;
    }

    @Override
    protected TextStyleView getOriginalPriceView() {
      return binding.originalPrice;
    }

    @Override
    protected LinearLayout getTipsLayout() {
      return binding.tips;
    }
  }
}
