/*
 * Turns a card cell's JSON into a goods view. initView builds a MallGoodsView of the subclass's
 * type and styles it from the cell parameters; setData later maps each item into a CommodityEntity
 * and passes it on with the shared tip styles, relying on goodsView already existing.
 */
package com.ralsadex.cellmallgoods.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.card.CardModel;

import service.ServiceManager;

import com.ralsadex.multicard.base.BaseCellView;

import commodity.CommodityEntity;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class MallGoodsCell extends BaseCellView {
  private MallGoodsView goodsView;

  public MallGoodsCell(Context context, ServiceManager serviceManager, CardModel cardModel,
    JSONObject jsonObject) {
    super(context, serviceManager, cardModel, jsonObject);
  }

  protected abstract String getType();

  @Override
  protected void initView(Context context) {
    goodsView = new MallGoodsView(context, getType());
    // A non-positive width or height means fill the parent's width and wrap the content's height.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width <= 0 ?
      ViewGroup.LayoutParams.MATCH_PARENT : width, height <= 0?
      ViewGroup.LayoutParams.WRAP_CONTENT : height);
    goodsView.setLayoutParams(layoutParams);
    goodsView.setStyle(this.cellParams);
    addView(goodsView);
  }

  @Override
  public void setData(JSONObject data, int cellType) {
    super.setData(data, cellType);
    CommodityEntity commodity = new CommodityEntity();
    commodity.setImgUrl(data.optString("imgUrl"));
    // The small icon URL is carried in the subtitle field, which MallGoodsView loads as the icon
    // image.
    commodity.setSubtitle(data.optString("smallIconUrl"));
    commodity.setTitle(data.optString("name"));
    commodity.setCurrentPrice(data.optString("currentPrice"));
    String specialPrice = data.optString("specialPrice");
    // A non-empty special price replaces the current price, e.g. currentPrice "99.00" with
    // specialPrice "79.90" shows 79.90.
    if (!TextUtils.isEmpty(specialPrice)) {
      commodity.setCurrentPrice(specialPrice);
    }
    commodity.setOriginalPrice(data.optString("originalPrice"));
    JSONArray tips = data.optJSONArray("tips");
    if (tips != null && tips.length() > 0) {
      String[] tipStr = new String[tips.length()];
      for (int i = 0; i < tipStr.length; i++) {
        tipStr[i] = tips.optString(i);
      }
      commodity.setExtras(tipStr);
    }
    goodsView.setData(commodity, TipStyleHelper.getTipStyle());
  }
}
