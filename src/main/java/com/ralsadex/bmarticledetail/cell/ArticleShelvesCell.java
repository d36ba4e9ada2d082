/*
 * Shows the placeholder for an article that has been taken down: an image and a text line, each
 * styled from cellParams. setData shows the item's text, or a built-in message when the item data
 * fails checkParams.
 */
package com.ralsadex.bmarticledetail.cell;

import android.content.Context;

import app.card.CardModel;

import service.ServiceManager;

import com.ralsadex.bmarticledetail.R;
import com.ralsadex.multicard.base.BaseCellView;
import com.ralsadex.multicard.widget.ImageStyleView;
import com.ralsadex.multicard.widget.TextStyleView;

import org.json.JSONObject;

/**
 * 文章下架 Cell
 */
public class ArticleShelvesCell extends BaseCellView {
    private ImageStyleView iv;
    private TextStyleView tv;


    public ArticleShelvesCell(Context context, ServiceManager serviceManager, CardModel cardModel, JSONObject cellParams) {
        super(context, serviceManager, cardModel, cellParams);

    }

    @Override
    protected void initView(Context context) {

        inflate(context, R.layout.cell_article_shelves, this);
        iv = findViewById(R.id.iv);
        tv = findViewById(R.id.tv);

        iv.setStyle(cellParams.optJSONObject("imageStyle"));
        tv.setStyle(cellParams.optJSONObject("titleStyle"));
    }

    @Override
    public void setData(JSONObject data, int relativePositionInGroup) {
        super.setData(data, relativePositionInGroup);
        // If the data passes checkParams but has no "text" key, optString returns an empty string,
        // so the text view is blank and the built-in message is not shown.
        String s = checkParams(data) ? data.optString("text") : "当前文章已下架\n下方推荐内容同样精彩哦！";
        tv.setText(s);

    }
}
