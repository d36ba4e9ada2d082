/*
 * Renders one explanation text line inside a card cell. The line is stretched to the full screen
 * width and its text is centred. setData only forwards to the base class, so this cell adds no
 * data binding of its own.
 */
package com.ralsadex.bmpointtask.ui.cell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.card.CardModel;

import service.ServiceManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.ralsadex.bmpointtask.R;
import com.ralsadex.multicard.base.BaseCellView;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class TaskExplainCell extends BaseCellView {
    private TextView tv_task_explain;

    public TaskExplainCell(Context context, ServiceManager serviceManager, CardModel cardModel, JSONObject jsonObject) {
        super(context, serviceManager, cardModel, jsonObject);
    }

    @Override
    protected void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_task_explain, this);
        tv_task_explain = view.findViewById(R.id.tv_task_explain);

        // The cast assumes the layout gives the text view margin-aware params. The width is set in
        // pixels to the screen width, which replaces whatever width the layout declared.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tv_task_explain.getLayoutParams();
        marginLayoutParams.width = ScreenUtils.getScreenWidth();
        tv_task_explain.setGravity(Gravity.CENTER);
        tv_task_explain.setLayoutParams(marginLayoutParams);
    }

    @Override
    public void setData(JSONObject cellData, int cellPosition) {
        // This override adds nothing beyond the base call, so the text view keeps its inflated
        // content unless the base class changes it.
        super.setData(cellData, cellPosition);
    }
}
