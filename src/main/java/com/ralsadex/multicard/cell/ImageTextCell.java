/*
 * Shows an image and a text line in one cell, both styled from the cell parameters. initView
 * inflates cell_image_text into this cell and applies imgStyle, textStyle and the gap before the
 * text. setData later fills the text and hands the whole item JSON to the image view, so initView
 * must have run before any setData.
 */
package com.ralsadex.multicard.cell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.card.CardModel;

import service.ServiceManager;

import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.multicard.R;
import com.ralsadex.multicard.base.BaseCellView;
import com.ralsadex.multicard.widget.ImageStyleView;
import com.ralsadex.multicard.widget.TextStyleView;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class ImageTextCell extends BaseCellView {

    protected ImageStyleView imageView;
    protected TextStyleView textView;

    public ImageTextCell(Context context, ServiceManager serviceManager, CardModel model, JSONObject jsonObject) {
        super(context, serviceManager, model, jsonObject);
    }

    @Override
    protected void initView(Context context) {
        // Inflating with this as root attaches the layout to the cell, so the ids are looked up in
        // the returned root.
        View root = LayoutInflater.from(context).inflate(R.layout.cell_image_text, this);
        imageView = root.findViewById(R.id.img);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        JSONObject imgStyle = cellParams.optJSONObject("imgStyle");
        imageView.setStyle(imgStyle);
        textView = root.findViewById(R.id.text);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        // The gap comes from "space" through DensityUtils.intDipToPx; a missing key reads as 0
        // through optInt.
        lp.topMargin = DensityUtils.intDipToPx(cellParams.optInt("space"));
        textView.setLayoutParams(lp);
        JSONObject textStyle = cellParams.optJSONObject("textStyle");
        textView.setStyle(textStyle);
    }

    @Override
    public void setData(JSONObject jsonObject, int position) {
        super.setData(jsonObject, position);
        // Unlike ImageCell there is no null check here, so jsonObject must be non-null.
        textView.setText(jsonObject.optString("text"));
        imageView.setData(jsonObject);
    }

}
