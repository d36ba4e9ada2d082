/*
 * Renders a card cell with an icon, a title and a subtitle. initView reads style objects and
 * spacing from the inherited cellParams and applies them once, so cellParams must already be set
 * when it runs. setData then fills the icon source and both texts from each cell's JSON. The title
 * gains a progress suffix for tasks that need several completions.
 */
package com.ralsadex.bmpointtask.ui.cell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.card.CardModel;

import service.ServiceManager;

import com.ralsadex.bmpointtask.R;
import com.ralsadex.multicard.base.BaseCellView;
import com.ralsadex.multicard.widget.ImageStyleView;
import com.ralsadex.multicard.widget.TextStyleView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class TaskTitleCell extends BaseCellView {
    protected ImageStyleView isvTask;
    protected TextStyleView tsvTaskTitle;
    protected TextStyleView tsvTaskSubtitle;

    public TaskTitleCell(Context context, ServiceManager serviceManager, CardModel cardModel, JSONObject jsonObject) {
        super(context, serviceManager, cardModel, jsonObject);
    }

    @Override
    protected void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_task_title, this);
        isvTask = view.findViewById(R.id.isv_task);
        isvTask.setScaleType(ImageView.ScaleType.FIT_XY);
        isvTask.setStyle(cellParams.optJSONObject("imgStyle"));

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) isvTask.getLayoutParams();
        // leftSpace and space are read as dp values and converted to pixels. A missing key gives 0
        // through optInt, which means no margin.
        marginLayoutParams.leftMargin = AutoSizeUtils.dp2px(context, cellParams.optInt("leftSpace"));
        isvTask.setLayoutParams(marginLayoutParams);


        tsvTaskTitle = view.findViewById(R.id.tsv_task_title);
        tsvTaskTitle.setStyle(cellParams.optJSONObject("textStyle"));

        tsvTaskSubtitle = view.findViewById(R.id.tsv_task_subtitle);
        tsvTaskSubtitle.setStyle(cellParams.optJSONObject("subtitleTextStyle"));

        marginLayoutParams = (ViewGroup.MarginLayoutParams) tsvTaskSubtitle.getLayoutParams();
        marginLayoutParams.topMargin = AutoSizeUtils.dp2px(context, cellParams.optInt("space"));
        tsvTaskSubtitle.setLayoutParams(marginLayoutParams);
    }

    @Override
    public void setData(JSONObject cellData, int cellPosition) {
        super.setData(cellData, cellPosition);
        // The opt* getters fall back to defaults for missing keys instead of throwing, so partial
        // cell data still binds.
        isvTask.setData(cellData.optString("icon"));

        String text = cellData.optString("title");
        int maxCount = cellData.optInt("maxCount"); //活动要求的最大次数
        int currentNum = cellData.optInt("currentNum"); //活动已完成的次数
        // A progress suffix is added only for multi-count tasks. For example, title "Sign in" with
        // maxCount 5 and currentNum 2 becomes "Sign in 2/5". A maxCount of 0 (absent) or 1 leaves
        // the title unchanged. currentNum is shown as is, even above maxCount.
        if (maxCount != 1 && maxCount != 0) {
            text += " " + currentNum + "/" + maxCount;
        }
        tsvTaskTitle.setText(text);

        tsvTaskSubtitle.setText(cellData.optString("subtitle"));
    }
}
