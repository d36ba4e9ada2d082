/*
 * Lays out repeated copies of a single cell template in a FlexboxLayout, with direction, wrapping,
 * justification and alignment read from the card's custom JSON. init applies that config and
 * builds the first cell view once. Each setChildData clears the layout, reuses that first view for
 * item 0 and creates new views for the rest. It then sets their margins through dealGap, adds them
 * and fills them. When column is set, the margins mimic a fixed column grid: a right gap after
 * each cell except the last in its row, and a top gap for every row after the first.
 */
package com.ralsadex.multicard.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.card.CardModel;
import app.card.CardParam;

import service.ServiceManager;

import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.ralsadex.multicard.base.BaseCardView;
import com.ralsadex.multicard.base.BaseCellView;

import java.util.List;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class FlowCardView extends BaseCardView {
    public FlowCardView(Context context, ServiceManager serviceManager, CardModel cardModel) {
        super(context, serviceManager, cardModel);
    }

    /**
     * Built once in init and added again on every refresh, so changes to its layout params carry
     * over between refreshes.
     */
    protected BaseCellView firstCellView;
    /**
     * The one cell configuration from which the view for every item is created.
     */
    protected JSONObject cell;
    protected FlexboxLayout flexboxLayout;

    @Override
    protected void initCard() {
        super.initCard();
        flexboxLayout = new FlexboxLayout(getContext());
        // The flexbox fills the card, and every cell view goes into it rather than into
        // cardParentView directly.
        flexboxLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addViewToParent(flexboxLayout);
    }

    @Override
    public int getChildCellCount() {
        // Counts only the views added by the latest setChildData.
        return flexboxLayout.getChildCount();
    }

    @Override
    public View getChildCellView(int childIndex) {
        return flexboxLayout.getChildAt(childIndex);
    }

    @Override
    public boolean init() {
        CardParam cardParam = cardModel.getCardParam();
        if (cardParam == null) {
            Log.e("FlowCardView", "init: cardParam == null");
            return false;
        }

        // Without custom JSON every flex setter is skipped and column stays 0, which turns off gap
        // handling. These setters use flexboxLayout, so initCard must already have run.
        JSONObject custom = cardParam.getCustom();
        if (custom != null) {
            flexDirection(custom);
            flexWrap(custom);
            justifyContent(custom);
            alignItems(custom);
            alignContent(custom);
            column = custom.optInt("column");
            // Gaps are given in dp and stored in pixels.
            horizonGap = dp2px(custom.optInt("horizonGap"));
            verticalGap = dp2px(custom.optInt("verticalGap"));
        }

        List<JSONObject> childList = cardParam.getCellList();
        // Exactly one cell entry is required; zero or several entries fail init.
        if (childList != null && childList.size() == 1) {
            cell = childList.get(0);
            firstCellView = createCellView(cell);
            // A newly created first view carries no added gap yet.
            firstCellRightGap = 0;
            return firstCellView != null;
        }

        Log.e("FlowCardView", "init: cellList is empty or >1");
        return false;
    }


    private int column;
    private int horizonGap;
    private int verticalGap;
    // Right gap last added to the reused first cell, taken off again before the next refresh.
    private int firstCellRightGap;

    @Override
    protected void setChildData() {
        // Clearing first lets firstCellView be added again, since a view that still has a parent
        // cannot be added to another.
        flexboxLayout.removeAllViews();
        List<JSONObject> dataList = cardData.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            JSONObject data = dataList.get(i);
            BaseCellView cellView = null;
            if (i == 0) {
                cellView = firstCellView;
            } else {
                // Views after the first are created anew from the template on each refresh.
                cellView = createCellView(cell);
            }
            // Margins are set before addView, so the params are in place when the cell joins the
            // flexbox; setData runs last with the item's index.
            dealGap(i, cellView);
            flexboxLayout.addView(cellView);
            cellView.setData(data, i);
        }
    }

    private void dealGap(int i, BaseCellView cellView) {
        if (column > 0) {
            // Treats the cell's params as margin params; when they are null the cell is left
            // untouched.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) cellView.getLayoutParams();
            if (lp == null) {
                return;
            }
            // Undoes the right gap added on the previous refresh, because the reused first view
            // keeps its old params. Without this its margin would grow by horizonGap on every
            // refresh.
            if (i == 0) {
                lp.rightMargin -= firstCellRightGap;
                firstCellRightGap = 0;
            }
            // Gives every cell except the last of each row a right gap. With column 3, indices 0,
            // 1, 3 and 4 get it, while 2 and 5 do not.
            if ((i + 1) % column != 0) {
                lp.rightMargin += horizonGap;
                if (i == 0) {
                    firstCellRightGap = horizonGap;
                }
            }
            // Cells from the second row on get the top gap. With column 3 that starts at index 3,
            // so the first cell never needs a top-margin reset.
            if (i >= column) {
                lp.topMargin += verticalGap;
            }
            cellView.setLayoutParams(lp);
        }
    }

    protected void flexDirection(JSONObject custom) {
        // A missing key falls back to row, and any unrecognised value also lands in the default
        // branch.
        String flexDirection = custom.optString("flexDirection", "row");
        switch (flexDirection) {
            case "row_reverse":
                flexboxLayout.setFlexDirection(FlexDirection.ROW_REVERSE);
                break;
            case "column":
                flexboxLayout.setFlexDirection(FlexDirection.COLUMN);
                break;
            case "column_reverse":
                flexboxLayout.setFlexDirection(FlexDirection.COLUMN_REVERSE);
                break;
            case "row":
            default:
                flexboxLayout.setFlexDirection(FlexDirection.ROW);
                break;
        }
    }

    protected void flexWrap(JSONObject custom) {
        // A missing or unknown value gives NOWRAP.
        String flexWrap = custom.optString("flexWrap", "nowrap");
        switch (flexWrap) {
            case "wrap":
                flexboxLayout.setFlexWrap(FlexWrap.WRAP);
                break;
            case "wrap_reverse":
                flexboxLayout.setFlexWrap(FlexWrap.WRAP_REVERSE);
                break;
            case "nowrap":
            default:
                flexboxLayout.setFlexWrap(FlexWrap.NOWRAP);
                break;
        }
    }

    protected void justifyContent(JSONObject custom) {
        // A missing or unknown value gives FLEX_START.
        String justifyContent = custom.optString("justifyContent", "flex_start");
        switch (justifyContent) {
            case "flex_end":
                flexboxLayout.setJustifyContent(JustifyContent.FLEX_END);
                break;
            case "center":
                flexboxLayout.setJustifyContent(JustifyContent.CENTER);
                break;
            case "space_between":
                flexboxLayout.setJustifyContent(JustifyContent.SPACE_BETWEEN);
                break;
            case "space_around":
                flexboxLayout.setJustifyContent(JustifyContent.SPACE_AROUND);
                break;
            case "space_evenly":
                flexboxLayout.setJustifyContent(JustifyContent.SPACE_EVENLY);
                break;
            case "flex_start":
            default:
                flexboxLayout.setJustifyContent(JustifyContent.FLEX_START);
                break;
        }
    }

    protected void alignItems(JSONObject custom) {
        // A missing or unknown value gives FLEX_START.
        String alignItems = custom.optString("alignItems", "flex_start");
        switch (alignItems) {
            case "flex_end":
                flexboxLayout.setAlignItems(AlignItems.FLEX_END);
                break;
            case "center":
                flexboxLayout.setAlignItems(AlignItems.CENTER);
                break;
            case "baseline":
                flexboxLayout.setAlignItems(AlignItems.BASELINE);
                break;
            case "stretch":
                flexboxLayout.setAlignItems(AlignItems.STRETCH);
                break;
            case "flex_start":
            default:
                flexboxLayout.setAlignItems(AlignItems.FLEX_START);
                break;
        }
    }

    protected void alignContent(JSONObject custom) {
        String alignContent = custom.optString("alignContent", "flex_start");
        // The default case is listed first but still catches every unmatched value, so a missing
        // or unknown value gives FLEX_START.
        switch (alignContent) {
            case "flex_start":
            default:
                flexboxLayout.setAlignContent(AlignContent.FLEX_START);
                break;
            case "flex_end":
                flexboxLayout.setAlignContent(AlignContent.FLEX_END);
                break;
            case "center":
                flexboxLayout.setAlignContent(AlignContent.CENTER);
                break;
            case "stretch":
                flexboxLayout.setAlignContent(AlignContent.STRETCH);
                break;
            case "space_between":
                flexboxLayout.setAlignContent(AlignContent.SPACE_BETWEEN);
                break;
            case "space_around":
                flexboxLayout.setAlignContent(AlignContent.SPACE_AROUND);
                break;
        }
    }
}
