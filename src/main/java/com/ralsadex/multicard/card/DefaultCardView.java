/*
 * Builds one cell view per cell configuration in the card parameters, adds them to cardParentView
 * in list order, and then fills them from the data list by index. Cells without matching data are
 * hidden rather than removed, so one set of views can serve lists of any length.
 */
package com.ralsadex.multicard.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;

import app.card.CardModel;
import app.card.CardParam;

import service.ServiceManager;

import com.ralsadex.multicard.base.BaseCardView;
import com.ralsadex.multicard.base.BaseCellView;

import java.util.List;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class DefaultCardView extends BaseCardView {
    public DefaultCardView(Context context, ServiceManager serviceManager, CardModel cardModel) {
        super(context, serviceManager, cardModel);
    }

    @Override
    public int getChildCellCount() {
        return cardParentView.getChildCount();
    }

    @Override
    public BaseCellView getChildCellView(int childIndex) {
        // Casts each child to BaseCellView, so a child of any other type in cardParentView would
        // throw here.
        return (BaseCellView) cardParentView.getChildAt(childIndex);
    }

    @Override
    public boolean init() {
        CardParam cardParam = cardModel.getCardParam();
        if (cardParam == null) {
            Log.e("DefaultCardView", "init: cardParam == null");
            return false;
        }

        List<JSONObject> childList = cardParam.getCellList();
        if (childList == null || childList.size() == 0) {
            Log.e("DefaultCardView", "init: cellList is empty");
            return false;
        }

        // A null cell view aborts with false; cells added before it stay in the parent.
        for (int i = 0; i < childList.size(); i++) {
            JSONObject child = childList.get(i);
            BaseCellView childView = createCellView(child);
            if (childView == null) {
                return false;
            }

            addViewToParent(childView);
        }

        return true;
    }

    @Override
    protected void setChildData() {
        List<JSONObject> dataList = cardData.getDataList();
        // Pairs cell i with data i and stops at the shorter of the two.
        for (int i = 0; i < getChildCellCount() && i < dataList.size(); i++) {
            BaseCellView childView = getChildCellView(i);
            JSONObject child = dataList.get(i);
            childView.setData(child, i);
        }

        // Every cell is first made visible, then those past the data are hidden. For 3 cells and 2
        // items, cell 2 ends up GONE, and a later list of 3 shows it again.
        for (int j = 0; j < getChildCellCount(); j++) {
            getChildCellView(j).setVisibility(View.VISIBLE);
            if (j >= dataList.size()) {
                getChildCellView(j).setVisibility(View.GONE);
            }
        }
    }
}
