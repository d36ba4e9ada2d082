/*
 * Mall goods cell that shows the list layout; @Keep stops the code shrinker from removing or
 * renaming the class.
 */
package com.ralsadex.cellmallgoods.widget;

import android.content.Context;

import androidx.annotation.Keep;

import app.card.CardModel;

import service.ServiceManager;

import org.json.JSONObject;

@Keep
public class MallGoodsListCell extends MallGoodsCell {

  public MallGoodsListCell(Context context, ServiceManager serviceManager, CardModel cardModel,
    JSONObject jsonObject) {
    super(context, serviceManager, cardModel, jsonObject);
  }

  @Override
  protected String getType() {
    return "list";
  }
}
