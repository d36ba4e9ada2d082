/*
 * Shows the heading of the article detail page: the title, a time line and a read count. initView
 * inflates the layout, makes the cell full width and wrap-content height, and styles the title
 * from "titleStyle". The time and read count both use "dateReadStyle". setData copies the three
 * strings into the views.
 */
package com.ralsadex.bmarticledetail.cell;

import android.content.Context;
import android.view.ViewGroup;

import app.card.CardModel;

import service.ServiceManager;

import com.ralsadex.bmarticledetail.R;
import com.ralsadex.bmarticledetail.widget.EyeNumView;
import com.ralsadex.multicard.base.BaseCellView;
import com.ralsadex.multicard.widget.TextStyleView;

import org.json.JSONObject;

/**
 * 文章详情页面标题
 */
public class ArticleTitleCell extends BaseCellView {

    private TextStyleView textView;
    private TextStyleView dateView;
    private EyeNumView eyeView;


    public ArticleTitleCell(Context context, ServiceManager serviceManager, CardModel cardModel, JSONObject cellParams) {
        super(context, serviceManager, cardModel, cellParams);
    }

    @Override
    protected void initView(Context context) {
        inflate(context, R.layout.cell_article_title, this);
        // Width matches the parent and height follows the content, so a title that runs to several
        // lines makes the cell taller.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        textView = findViewById(R.id.tv_title);
        dateView = findViewById(R.id.tv_time);
        eyeView = findViewById(R.id.eye_num);

        textView.setStyle(cellParams.optJSONObject("titleStyle"));
        // Called after setStyle, so these use the style that has already been applied.
        textView.setLineSpacing();
        textView.setTypeface();
        dateView.setStyle(cellParams.optJSONObject("dateReadStyle"));
        eyeView.setStyle(cellParams.optJSONObject("dateReadStyle"));
    }

    @Override
    public void setData(JSONObject data, int relativePositionInGroup) {
        super.setData(data, relativePositionInGroup);
        textView.setText(data.optString("title"));
        dateView.setText(data.optString("time"));
        // optString returns an empty string for a missing key, and the eye view stays visible
        // either way; it is not hidden the way it is in the recommend cell.
        eyeView.setText(data.optString("readCount"));
    }
}
