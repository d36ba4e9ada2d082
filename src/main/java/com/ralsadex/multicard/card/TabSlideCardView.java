/*
 * Renders the card's data list as a row of tabs in a TabSlideView. Each tab takes its text from
 * its own data entry and all of its styling from the card's shared custom JSON. setChildData
 * builds one item builder per entry, sets the background from the common config, wires selection
 * to the click service and then hands the list to buildView. The card exposes no child cells; tab
 * clicks are reported through CellClickSupport with the selected entry's own cellType.
 */
package com.ralsadex.multicard.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;

import app.card.CardCommon;
import app.card.CardModel;
import app.card.CardParam;

import service.CellClickSupport;
import service.ServiceManager;

import com.ralsadex.multicard.base.BaseCardView;
import com.ralsadex.multicard.widget.TabSlideView;
import com.ralsadex.multicard.widget.TabSlideViewItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class TabSlideCardView extends BaseCardView {
    public TabSlideCardView(Context context, ServiceManager serviceManager, CardModel cardModel) {
        super(context, serviceManager, cardModel);
        // Looked up once here and used by the tab selection listener.
        cellClickSupport = (CellClickSupport) serviceManager.getService(CellClickSupport.class);
    }

    private TabSlideView tabSlideView;
    private CellClickSupport cellClickSupport;

    @Override
    protected void initCard() {
        super.initCard();
        // view
        tabSlideView = new TabSlideView(getContext());
        // 添加
        addViewToParent(tabSlideView);
    }

    @Override
    public int getChildCellCount() {
        // Tabs are not exposed as child cells.
        return 0;
    }

    @Override
    public View getChildCellView(int childIndex) {
        return null;
    }

    @Override
    public boolean init() {
        // Nothing needs preparing before data arrives; all building happens in setChildData.
        return true;
    }

    @Override
    protected void setChildData() {
        CardParam cardParam = cardModel.getCardParam();
        // cardParam, its common part and its custom JSON are used without null checks, so each
        // must be present.
        CardCommon common = cardParam.getCommon();
        JSONObject custom = cardParam.getCustom();
        List<JSONObject> dataList = cardData.getDataList();

        List<TabSlideViewItem.TabSlideItemBuilder> list = new ArrayList<>();
        // data
        for (JSONObject data : dataList) {
            // Every builder gets the same style values, and only the text differs between tabs.
            // Heights and spacing are converted from dp, text sizes are passed as read, and
            // selectedBold defaults to true when the key is missing.
            TabSlideViewItem.TabSlideItemBuilder item = new TabSlideViewItem.TabSlideItemBuilder()
                    .setText(data.optString("text"))
                    // divider
                    .setDividerVisible(custom.optBoolean("showDivider"))
                    .setDividerColor(getColor(custom.optString("dividerColor")))
                    .setDividerHeight(dp2px(custom.optInt("dividerHeight")))
                    // orig and selected
                    .setDefaultTextColor(getColor(custom.optString("defaultColor")))
                    .setSelectedTextColor(getColor(custom.optString("selectedColor")))
                    .setDefaultTextSize(custom.optInt("defaultSize"))
                    .setSelectedTextSize(custom.optInt("selectedSize"))
                    .setBold2(custom.optBoolean("selectedBold", true))
                    // selected background
                    .setSelectedGradientStart(getColor(custom.optString("bgStartColor")))
                    .setSelectedGradientEnd(getColor(custom.optString("bgEndColor")))
                    .setSelectedHeight(dp2px(custom.optInt("bgSelectedHeight")))
                    .setHorizontalPadding(dp2px(custom.optInt("bgSelectedSpace")));
            list.add(item);
        }

        // common
        tabSlideView.setBackgroundColor(getColor(common.getBgColor()));

        // select
        tabSlideView.setOnItemSelectedListener((view, i) -> {
            // The listener keeps the dataList from this call, so index i refers to the same list
            // that built the tabs.
            JSONObject data = dataList.get(i);
            // Reports the tab as a click, using the card type from cardData and the cell type
            // stored in the tapped entry.
            cellClickSupport.onCellClick(view, serviceManager, data, cardData.getCardType(), data.optString("cellType"), cardPosition, i);
        });

        // build
        tabSlideView.buildView(list, common.getLeftSpace(), common.getRightSpace());
    }

    @ColorInt
    public int getColor(String color) {
        // Any string that Color.parseColor rejects, or any other exception, yields transparent
        // instead of failing the build, so a missing or malformed color leaves that element
        // transparent.
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.TRANSPARENT;
        }
    }
}
