/*
 * A flat card that hosts one goods holder and fills its views. The type constructor inflates the
 * grid or list layout into the card, setStyle applies per-part styles and size, setData binds one
 * commodity, and clear releases image loads and tips for reuse. All of these go through
 * goodsViewHolder, which only initView creates, so after the single-argument constructor initView
 * must run first.
 */
package com.ralsadex.cellmallgoods.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.multicard.widget.TextLabelView;

import commodity.CommodityEntity;

import app.util3.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MallGoodsView extends CardView {

  private GoodsHolderFactory.GoodsHolder<?> goodsViewHolder;

  public MallGoodsView(@NonNull Context context) {
    super(context);
  }

  public MallGoodsView(Context context, String type) {
    super(context);
    initView(context, type);
  }

  private void addTip(@NonNull String[] tips, JSONObject tipStyle) {
    // Old tip labels are dropped first so rebinding a reused view does not stack tips from an
    // earlier item.
    if (goodsViewHolder.getTipsLayout().getChildCount() > 0) {
      goodsViewHolder.getTipsLayout().removeAllViews();
    }
    TextLabelView view;
    for (String tip : tips) {
      view = getTipView(tip, tipStyle);
      // Tips with no matching style entry are skipped rather than shown unstyled.
      if (view != null) {
        goodsViewHolder.getTipsLayout().addView(view);
      }
    }
  }

  private int dpToPx(float dp) {
    return DensityUtils.dipToPx(dp);
  }

  private TextLabelView getTipView(String text, JSONObject style) {
    TextLabelView view = new TextLabelView(getContext());
    // Styles are keyed by the tip text itself, e.g. a tip "New" needs a "New" object in the style
    // JSON.
    JSONObject tipStyle = style.optJSONObject(text);
    if (tipStyle == null) {
      return null;
    }
    try {
      // This writes into the stored style object rather than a copy, so the margin stays on it for
      // later labels too.
      tipStyle.put("endMargin", 4);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    view.setStyle(tipStyle);
    view.setText(text);
    return view;
  }

  public void clear() {
    Context context = getContext();
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      // Glide rejects requests made for a destroyed Activity, so clearing is skipped once it is
      // gone.
      if (activity.isDestroyed()) {
        return;
      }
    }
    Glide.with(goodsViewHolder.getImage()).clear(goodsViewHolder.getImage());
    Glide.with(goodsViewHolder.getSmallIcon()).clear(goodsViewHolder.getSmallIcon());
    goodsViewHolder.getTipsLayout().removeAllViews();
  }

  public void initView(Context context, String type) {
    setCardElevation(0);
    // The null check keeps the first holder on repeat calls instead of inflating a second layout
    // into the card.
    if (goodsViewHolder == null) {
      GoodsHolderFactory factory = new GoodsHolderFactory(context, this, type);
      goodsViewHolder = factory.getHolder();
      // Adds the strike-through flag while keeping the paint's other flags.
      goodsViewHolder.getOriginalPriceView().getPaint().setFlags(
          goodsViewHolder.getOriginalPriceView().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
  }

  @Override
  public void setBackgroundColor(@ColorInt int color) {
    // Routes to the card background so the color fills the rounded card shape set by setRadius.
    super.setCardBackgroundColor(color);
  }

  public void setData(@NonNull CommodityEntity data, @NonNull JSONObject tipStyle) {
    goodsViewHolder.bindCommodity(data);
    goodsViewHolder.getImage().setData(data.getImgUrl());
    if (StringUtils.isValid(data.getSubtitle())) {
      Glide.with(goodsViewHolder.getSmallIcon()).load(data.getSubtitle())
          .into(goodsViewHolder.getSmallIcon());
    } else {
      Glide.with(goodsViewHolder.getSmallIcon()).clear(goodsViewHolder.getSmallIcon());
    }
    goodsViewHolder.getPriceView().setSymbolPriceText(data.getCurrentPrice());
    if (data.getExtras() != null) {
      addTip(data.getExtras(), tipStyle);
    }
  }

  public void setStyle(@NonNull JSONObject data) {
    JSONObject image = data.optJSONObject("imageStyle");
    goodsViewHolder.getImage().setStyle(image);

    JSONObject title = data.optJSONObject("titleStyle");
    goodsViewHolder.getTitleView().setStyle(title);

    JSONObject priceStyle = data.optJSONObject("currentStyle");
    goodsViewHolder.getPriceView().setStyle(priceStyle);

    JSONObject orginStyle = data.optJSONObject("originalStyle");
    goodsViewHolder.getOriginalPriceView().setStyle(orginStyle);

    int width = data.optInt("width");
    int height = data.optInt("height");
    int corner = dpToPx(data.optInt("corner"));

    setBackgroundColor(Color.WHITE);
    ViewGroup.LayoutParams layoutParams = getLayoutParams();
    if (layoutParams == null) {
      layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    // Zero or absent sizes keep what the layout params already hold, such as the cell's
    // MATCH_PARENT width.
    if (width > 0) {
      layoutParams.width = dpToPx(width);
    }
    if (height > 0) {
      layoutParams.height = dpToPx(height);
    }
    setLayoutParams(layoutParams);
    setRadius(corner);
  }
}
