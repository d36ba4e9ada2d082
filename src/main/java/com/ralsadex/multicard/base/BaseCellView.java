/*
 * Provides one cell inside a card: a RelativeLayout built from a cellParams JSON object,
 * optionally clipped to rounded corners, that reports clicks and exposures. The constructor runs
 * initParams, initLifecycle, initViewModel and initView in that order and turns any failure into a
 * RuntimeException. Services such as the RecyclerView, click support, exposure support and
 * lifecycle owners come from the shared ServiceManager. setData supplies the item JSON and
 * position. Each click and exposure reports them with the enclosing card's type and position, and
 * clicks also publish the data through CellClickDataViewModel.
 */
package com.ralsadex.multicard.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardModel;

import service.CardEventSupport;
import service.CellClickSupport;
import service.ServiceManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.multicard.viewmodel.CellClickDataViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCellView extends RelativeLayout implements View.OnClickListener {

    protected CardModel cardModel;
    protected ServiceManager serviceManager;
    protected int width;
    protected int height;
    protected String cellType;
    protected RecyclerView recyclerView;
    /**
     * Kept between draws and reset each time, so the clip path object is allocated only once.
     */
    protected Path path;
    protected int[] corners;//左上角开始，顺时针
    protected LifecycleOwner lifecycleOwner;
    protected ViewModelStoreOwner viewModelStoreOwner;
    protected JSONObject cellParams;
    private ViewModelProvider activityProvider;
    private ViewModelProvider fragmentProvider;
    protected int cellPosition;
    protected JSONObject cellData;
    /**
     * Found lazily by walking up the view tree; see getParentCardView.
     */
    protected BaseCardView parentCardView;
    protected CellClickSupport cellClickSupport;
    protected CardEventSupport cellExposureSupport;

    public BaseCellView(Context context, ServiceManager serviceManager, CardModel cardModel, JSONObject cellParams) {
        super(context);
        this.cardModel = cardModel;
        this.cellParams = cellParams;
        this.serviceManager = serviceManager;
        init(context);
    }

    /**
     * The order matters: initParams sets size, type, corners and services before initView builds
     * the content that may use them.
     */
    private void init(Context context) {
        try {
            initParams();
            initLifecycle();
            initViewModel();
            initView(context);
        } catch (Exception e) {
            Log.e("BaseCellView", "init: ", e);
            // The cause is only logged; the thrown RuntimeException carries a fixed message, and
            // BaseCardView.getCellView catches it and returns null.
            throw new RuntimeException("BaseCellView init error!");
        }
    }

    public int dp2px(int dp) {
        return DensityUtils.intDipToPx(dp);
    }


    protected void initLifecycle() {
        // 从ServiceManager中取得LifecycleOwner、ViewModelStoreOwner
        lifecycleOwner = serviceManager.getService(LifecycleOwner.class);
        viewModelStoreOwner = serviceManager.getService(ViewModelStoreOwner.class);
    }

    protected void initParams() {
        width = cellParams.optInt("width", LayoutParams.WRAP_CONTENT);
        // Same rule as in BaseCardView.createCellView: only positive values are dp, so
        // WRAP_CONTENT and MATCH_PARENT pass through.
        width = (width > 0 ? DensityUtils.intDipToPx(width) : width);
        height = cellParams.optInt("height", LayoutParams.WRAP_CONTENT);
        height = (height > 0 ? DensityUtils.intDipToPx(height) : height);
        cellType = cellParams.optString("cellType");
        String bgColor = cellParams.optString("bgColor");
        if (!TextUtils.isEmpty(bgColor)) {
            setBackgroundColor(Color.parseColor(bgColor));
        }
        // Converted before the test, so a missing corner (0) falls through to the corners array.
        int corner = dp2px(cellParams.optInt("corner"));
        if (corner > 0) {//优先获取统一的 'corner'，没有的话再去获取'corners'
            corners = new int[]{corner, corner, corner, corner};
        } else {
            JSONArray cornersArray = cellParams.optJSONArray("corners");
            if (cornersArray != null) {
                // optInt yields 0 for a missing index, so a shorter array leaves the remaining
                // corners square.
                corners = new int[]{dp2px(cornersArray.optInt(0)), dp2px(cornersArray.optInt(1)), dp2px(cornersArray.optInt(2)), dp2px(cornersArray.optInt(3))};
            } else {
                corners = null;
            }
        }
        recyclerView = serviceManager.getService(RecyclerView.class);
        cellClickSupport = serviceManager.getService(CellClickSupport.class);
        cellExposureSupport = serviceManager.getService(CardEventSupport.class);
        // The cell is its own click listener; see onClick.
        setOnClickListener(this);
    }

    protected abstract void initView(Context context);

    @Override
    public void draw(Canvas canvas) {
        // Without corners, drawing is left unclipped.
        if (corners == null) {
            super.draw(canvas);
            return;
        }
        if (path == null) {
            path = new Path();
        } else {
            path.reset();
        }
        // For corners {10,10,10,10} and a 100 by 50 view the path runs from (10,0) to (90,0),
        // curves to (100,10), goes down to (100,40), curves to (90,50), and so on around all four
        // corners.
        int w = getWidth();
        int h = getHeight();
        //移动到左上角的位置
        path.moveTo(corners[0], 0);
        // 顶部横线
        path.lineTo(w - corners[1], 0);
        //右上角圆弧
        path.quadTo(w, 0, w, corners[1]);
        // 右侧竖线
        path.lineTo(w, h - corners[2]);
        // 右下角圆弧
        path.quadTo(w, h, w - corners[2], h);
        // 底部横线
        path.lineTo(corners[3], h);
        //左下角圆弧
        path.quadTo(0, h, 0, h - corners[3]);
        //左侧竖线
        path.lineTo(0, corners[0]);
        //左上角圆弧
        path.quadTo(0, 0, corners[0], 0);
        // Clipping before super.draw makes the background and all children obey the rounded
        // outline.
        canvas.clipPath(path);
        super.draw(canvas);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A fast repeated click is still tracked, but it skips the click callback and the data
        // report.
        if(ClickUtils.isFastClickView(v)){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Card type and card position come from the enclosing BaseCardView, cell position from
        // setData.
        BaseCardView cardView = getParentCardView();
        cellClickSupport.onCellClick(this, serviceManager, cellData, cardView.getCardType(), cellType, cardView.getCardPosition(),
                cellPosition);
        // 上报数据给上层应用
        sendClickData();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected BaseCardView getParentCardView() {
        // Climbs parents until one is a BaseCardView, so the cell must sit under a card when it is
        // clicked or attached; the result is cached after the first lookup.
        if (parentCardView == null) {
            View view = (View) getParent();
            while (!(view instanceof BaseCardView)) {
                view = (View) view.getParent();
            }
            parentCardView = (BaseCardView) view;
        }
        return parentCardView;
    }

    public JSONObject getCellParams() {
        return cellParams;
    }

    /**
     * Called from onAttachedToWindow, so the exposure is reported each time this cell is attached
     * to a window.
     */
    public void onExposure() {
        BaseCardView cardView = getParentCardView();
        cellExposureSupport.onCellExposure(this, cellData, cardView.getCardType(), cellType, cardView.getCardPosition(),
                cellPosition);
    }


    /**
     * Only stores the values; subclasses refresh their content as they need.
     */
    public void setData(JSONObject cellData, int position) {
        this.cellData = cellData;
        this.cellPosition = position;
    }


    /**
     * 通过 CellClickDataViewModel 向上层上报点击数据，数据中带有 "cellType" 字段
     */
    public void sendClickData() {
        try {
            // A null cellData is replaced with an empty object, so every report carries at least
            // cellType; the key is written into the same object passed to setData, and a
            // JSONException is ignored.
            if (!checkParams(cellData)) {
                cellData = new JSONObject();
            }
            cellData.put("cellType", cellType);
        } catch (JSONException e) {
        }
        // Always posted at activity scope, and also at fragment scope when the lifecycle owner
        // from the ServiceManager is a Fragment.
        getActivityViewModelProvider().get(CellClickDataViewModel.class).getReportData().setValue(cellData);
        if (getFragmentViewModelProvider() != null) {
            getFragmentViewModelProvider().get(CellClickDataViewModel.class).getReportData().setValue(cellData);
        }
    }

    /**
     * Empty hook that runs after initLifecycle and before initView, so the lifecycle owners are
     * set when it runs.
     */
    protected void initViewModel() {

    }


    /**
     * Rejects null, blank text, "null" in any case and "undefined" after trimming; for example "
     * NULL " trims to "NULL" and gives false.
     */
    public boolean checkParams(String params) {
        if (params == null) {
            return false;
        }
        params = params.trim();
        return !"".equals(params) && !"NULL".equalsIgnoreCase(params) && !"null".equalsIgnoreCase(params)
                && !"undefined".equalsIgnoreCase(params);
    }

    /**
     * The JSON form checks only for null; an empty object passes.
     */
    public boolean checkParams(JSONObject paramsObject) {
        return paramsObject != null;
    }

    public ViewModelProvider getActivityViewModelProvider() {
        if (activityProvider == null) {
            // Requires a FragmentActivity context; created once and reused.
            activityProvider = new ViewModelProvider((FragmentActivity) getContext());
        }
        return activityProvider;
    }

    public ViewModelProvider getFragmentViewModelProvider() {
        // Non-null only when the lifecycle owner is a Fragment; created once and reused.
        if (lifecycleOwner instanceof Fragment) {
            if (fragmentProvider == null) {
                fragmentProvider = new ViewModelProvider(viewModelStoreOwner);
            }
            return fragmentProvider;
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reports exposure after normal attach handling.
        onExposure();
    }
}
