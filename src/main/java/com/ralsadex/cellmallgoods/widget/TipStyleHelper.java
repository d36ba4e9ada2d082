/*
 * Returns the tipStyle object from the custom params of the "card_goods_grid" card, for grid and
 * list cells alike.
 */
package com.ralsadex.cellmallgoods.widget;

import androidx.annotation.NonNull;

import app.card.CardModel;

import app.card2.CardsModelHelper;

import java.util.Objects;

import org.json.JSONObject;

public class TipStyleHelper {

  @NonNull
  public static JSONObject getTipStyle() {
    CardModel model = (CardModel) CardsModelHelper.getCards().get("card_goods_grid");
    // A missing tipStyle fails fast with NullPointerException.
    return Objects.requireNonNull(
        model.getCardParam().getCustom().optJSONObject("tipStyle"));
  }
}
