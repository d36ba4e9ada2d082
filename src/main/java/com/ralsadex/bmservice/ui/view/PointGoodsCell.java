/*
 * Shows one points-mall goods item as a card cell. initView adds a PointGoodsView sized from the
 * cell's width and height. setData copies the image, name, points, status tip and button text from
 * the JSON into a single reused PointGoodsEntity, then hands it to the view. initView has to run
 * before setData, since setData uses both fields that initView creates.
 */
package com.ralsadex.bmservice.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.card.CardModel;

import service.ServiceManager;

import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.multicard.base.BaseCellView;

import org.json.JSONObject;

public class PointGoodsCell extends BaseCellView {

    private PointGoodsView goodsView;
    private PointGoodsEntity goodsEntity;

    public PointGoodsCell(Context context, ServiceManager serviceManager, CardModel cardModel, JSONObject jsonObject) {
        super(context, serviceManager, cardModel, jsonObject);
    }

    @Override
    protected void initView(Context context) {
        goodsView = new PointGoodsView(context);
        // A width or height of zero or less falls back to match-parent width and wrap-content
        // height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                this.height > 0 ? this.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        goodsView.setLayoutParams(layoutParams);
        addView(goodsView);
        goodsEntity = new PointGoodsEntity();
        goodsView.setDivider(false);
        goodsView.setRadius(corners[0]);
        goodsView.setPadding(dp2px(8), 0, 0, 0);
    }

    @Override
    public void setData(JSONObject json, int position) {
        super.setData(json, position);
        // optString returns an empty string rather than null for a missing key.
        goodsEntity.setImgUrl(json.optString("image"));
        goodsEntity.setTitle(json.optString("goodsName"));
        goodsEntity.setPointValues(json.optString("pointMoney"));
        goodsEntity.setLimit(json.optString("statusTip"));
        goodsEntity.setButton(json.optString("actionButton"));
        goodsView.initData(goodsEntity);
    }
}
