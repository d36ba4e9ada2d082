/*
 * A horizontal LinearLayout that shows one wheel column per entry of a JSON "data" array, built
 * and refreshed by setData. Columns are either independent lists or, in chain mode, a cascade
 * where each column's items are looked up by the "key" of the item selected in the column before
 * it. A wheel selection goes through notifySelection, which first refills the dependent columns
 * through dealChainData and then reports every column's current index to the listener. setData
 * must run before setCurrentItems, setDividerColor and setUnits, since those index wheelViews
 * directly.
 */
package com.ralsadex.bmreact.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.list.ListItemProvider;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableNativeArray;
import com.ralsadex.bmreact.R;
import com.ralsadex.libbaseui.view.picker.view.SWheelView;
import com.ralsadex.libbaseui.view.picker.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WheelPick extends LinearLayout {

    /**
     * Starts at 1 and is replaced by the length of the "data" array on each setData call that has
     * data.
     */
    private int columnCount = 1;
    /**
     * One slot per column; a slot stays null when setData skips that column.
     */
    private SWheelView[] wheelViews;
    private OnItemSelectListener selectListener;
    /**
     * While true, onInterceptTouchEvent takes every touch so the wheels cannot scroll, and
     * setTextColor picks the faded colours.
     */
    private boolean disable;
    private Context context;
    private LinearLayout.LayoutParams columnParams;
    private boolean chainMode;
    /**
     * In plain mode each element is an array of {"value"} items; in chain mode each element is an
     * object that maps a parent key to an array of {"key","value"} items.
     */
    private JSONArray dataArray;
    /**
     * Chain mode only: the item arrays currently shown, by column, which dealChainData reads to
     * find the selected item's key.
     */
    private ArrayList<JSONArray> chainData = new ArrayList<>();

    public WheelPick(Context context) {
        super(context);
        this.context = context;
        initOrientation();
    }

    public WheelPick(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initOrientation();
    }

    public WheelPick(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true keeps touches from reaching the child wheels, so no column can be picked
     * while disabled.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return disable;
    }

    /**
     * Creates the wheel for a column the first time, or only swaps the adapter of an existing one.
     * setData allocates wheelViews before calling this, which the write into wheelViews[index]
     * needs. All columns share one LayoutParams with width 0 and weight 1, so they split the width
     * equally.
     */
    private WheelView addWheelView(int index, List<String> data) {
        Log.i("WheelPick","addCusViews" + data.toString());
        if (columnParams == null) {
            columnParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            columnParams.weight = 1;
            columnParams.gravity = Gravity.CENTER_VERTICAL;
        }
        SWheelView wheelView = null;
        if (wheelViews == null || wheelViews.length < index + 1 || wheelViews[index] == null) {
            wheelView = new SWheelView(context);
            wheelView.setAdapter(new ListItemProvider<>(data));
            wheelView.setDividerColor(ContextCompat.getColor(context,R.color.color_E6E6E6));
            setTextColor(wheelView);
            wheelView.setCyclic(false);
            wheelView.setTextSize(16);
            wheelView.setCenterTextSize(18);
            wheelView.setLineSpacingMultiplier(3);
            wheelViews[index] = wheelView;
            // The captured index tells notifySelection which column moved.
            wheelView.setOnItemSelectedListener(i -> WheelPick.this.notifySelection(index,i));
            this.addView(wheelView, columnParams);
        } else {
            wheelView = wheelViews[index];
            wheelView.setAdapter(new ListItemProvider<>(data));
        }
        Log.i("WheelPick","addView");
        return wheelView;
    }

    // Refills the next column with the children of the selected key and cascades down.
    private void dealChainData(int column, int position) {
        Log.i("WheelPick","dealChainData "+column+"index "+position);
        // Plain columns have no dependents, and the last column has no children to load.
        if (!chainMode||column == columnCount-1) {
            return;
        }
        JSONArray arrayItem = chainData.get(column);
        String itemKey = arrayItem.optJSONObject(position).optString("key");
        // The next column's object is searched with the selected key; for example, picking an item
        // with key "a" in column 0 loads data[1]["a"] into column 1.
        JSONArray nextChildArray = dataArray.optJSONObject(column+1).optJSONArray(itemKey);
        // Stored even when null, so chainData always matches what the next column should show.
        chainData.set(column+1,nextChildArray);
        if (nextChildArray!=null &&nextChildArray.length()>0) {
            List<String> dataArray = new ArrayList<>();
            for (int i=0;i<nextChildArray.length();i++) {
                dataArray.add(nextChildArray.optJSONObject(i).optString("value"));
            }
            if (wheelViews[column+1]!=null) {
                wheelViews[column+1].setAdapter(new ListItemProvider<>(dataArray));
                wheelViews[column+1].setCurrentItem(0);
            }
            // Cascades with position 0 because the refilled column was reset to its first item;
            // with 3 columns, a pick in column 0 refills column 1, recurses once to refill column
            // 2, and stops.
            if (column != columnCount-2) {
                dealChainData(column+1,0);
            }
        }
    }

    /**
     * Disabled wheels use color_212126_20 for both centre and outer text; enabled wheels use
     * color_212126 in the centre and color_212126_40 outside.
     */
    private void setTextColor(SWheelView wheelView) {
        wheelView.setTextColorCenter(ContextCompat.getColor(context,disable?R.color.color_212126_20:R.color.color_212126));
        wheelView.setTextColorOut(ContextCompat.getColor(context,disable?R.color.color_212126_20 :R.color.color_212126_40));
    }

    private void initOrientation() {
        setOrientation(LinearLayout.HORIZONTAL);
    }


    public interface OnItemSelectListener {

        /**
         * column is the wheel that moved, indexes its new position, and val holds the current
         * index of each column.
         */
        void onItemSelected(int column,int indexes, WritableArray val);
    }

    private void notifySelection(int column,int index){
        Log.d("WheelPick","onItemSelected index is " +index);
        // The cascade runs first so the reported array already holds the reset positions of
        // dependent columns.
        dealChainData(column ,index);
        WritableArray array = new WritableNativeArray();
        for (int i = 0; i < columnCount; i++) {
            if (i<wheelViews.length){
                WheelView itemPicker = wheelViews[i];
                // Null columns are skipped, so the array can hold fewer than columnCount entries.
                if (itemPicker != null) {
                    int itemVal = itemPicker.getCurrentItem();
                    array.pushInt(itemVal);
                }
            }

        }

        if (selectListener!=null){
            selectListener.onItemSelected(column,index,array);
        }
    }


    /**
     * Entries past columnCount are ignored, and optInt gives 0 for an entry that is not a number.
     */
    public void setCurrentItems(JSONArray indexes) {
        Log.d("WheelPick","currentItem index data is " +indexes.toString());

        for (int i = 0; i < indexes.length(); i++) {
            if (i < columnCount) {
                Log.d("WheelPick","currentItem Array == " +indexes.optInt(i));
                wheelViews[i].setCurrentItem(indexes.optInt(i));
            }
        }
    }

    /**
     * Reads the keys "unit", "data", "currentData" and "isChainData"; throws JSONException when
     * dataStr is not a JSON object. Missing or empty "data" returns early, leaving the existing
     * wheels in place.
     */
    public void setData(String dataStr ) throws JSONException {
        chainData.clear();
        JSONObject dataJson = new JSONObject(dataStr);
        JSONArray unitArray=dataJson.optJSONArray("unit");
        dataArray=dataJson.optJSONArray("data");
        JSONArray currentData =dataJson.optJSONArray("currentData");
        chainMode = dataJson.optBoolean("isChainData");
        if (dataArray == null) {
            return;
        }
        columnCount = dataArray.length();
        if (columnCount == 0) {
            return;
        }
        // The array is allocated again, and the old columns removed, when the column count changes.
        // Later calls with the same count reuse the existing columns.
        if (wheelViews == null || wheelViews.length != columnCount) {
            removeAllViews();
            wheelViews = new SWheelView[columnCount];
        }

        Log.d("WheelPick","columnCount  : " +columnCount);

        // Each column's initial position comes from currentData, or 0 when currentData is absent
        // or shorter.
        if (!chainMode) {
            for (int i = 0; i < columnCount; i++) {
                JSONArray columnArray = dataArray.optJSONArray(i);
                if (columnArray == null) {
                    continue;
                }
                Log.d("WheelPick","columnArray data is : " +columnArray.toString());
                List<String> dataArray = new ArrayList<>();
                for (int j = 0; j < columnArray.length(); j++) {
                    if (columnArray.optJSONObject(j) != null) {
                        dataArray.add(columnArray.optJSONObject(j).optString("value"));
                    }
                }
                WheelView wheelView = addWheelView(i, dataArray);
                int currentIndex = currentData!=null?currentData.optInt(i):0;
                Log.d("WheelPick","currentIndex:" +currentIndex);
                wheelView.setCurrentItem(currentIndex);
            }
        }else {
            // subKey carries the key of the item preselected in the previous column. Column 0
            // (subKey null) uses its object's first key. For example,
            // data[0]={"root":[{"key":"a","value":"A"}]} with currentData [0,0] sets subKey to
            // "a", so column 1 reads data[1]["a"]. Without currentData, subKey is never set and
            // each column uses its own first key.
            String subKey =null;
            for (int i=0;i<dataArray.length();i++) {
                JSONObject itemObject = dataArray.optJSONObject(i);
                JSONArray jsonArray = null;
                if (subKey!=null && !TextUtils.isEmpty(subKey)) {
                            jsonArray = itemObject.optJSONArray(subKey);
                }else if (itemObject.keys().hasNext()){
                    String next = itemObject.keys().next();
                    Log.i("WheelPick","next:"+next);
                    jsonArray=itemObject.optJSONArray(next);
                }
                if (jsonArray == null) {
                    continue;
                }
                chainData.add(jsonArray);
                Log.d("WheelPick","jsonArray:" +jsonArray);
                int currentIndex = currentData!=null?currentData.optInt(i):0;
                Log.d("WheelPick","currentIndex:" +currentIndex);
                List<String> dataArray = new ArrayList<>();
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject wheelItem = jsonArray.optJSONObject(j);
                    if (wheelItem != null) {
                        dataArray.add(wheelItem.optString("value"));
                        // If currentIndex is past the end of the list, subKey keeps the previous
                        // column's key.
                        if (currentData!=null&&j==currentIndex) {
                            subKey = jsonArray.optJSONObject(j).optString("key");
                            Log.d("WheelPick","subKey:" +subKey);
                        }
                    }
                }
                WheelView wheelView = addWheelView(i, dataArray);
                wheelView.setCurrentItem(currentIndex);
            }
        }

        // Units are applied last because setUnits writes into the wheels just created.
        if (unitArray != null) {
            setUnits(unitArray);
        }
    }

    /**
     * A repeated value returns at once; otherwise each wheel is recoloured and postInvalidate is
     * used, which Android allows off the UI thread.
     */
    public void setDisable(boolean isDisable) {
        if (disable == isDisable) {
            return;
        }
        disable = isDisable;
        if (wheelViews == null || wheelViews.length == 0) {
            return;
        }
        for (SWheelView view : wheelViews) {
            setTextColor(view);
            view.postInvalidate();
        }

    }

    /**
     * The string goes to Color.parseColor, for example "#E6E6E6"; that call throws
     * IllegalArgumentException for a format it does not know.
     */
    public void setDividerColor(String color) {
        for (int i = 0; i < columnCount; i++) {
            WheelView view = wheelViews[i];
            view.setDividerColor(Color.parseColor(color));
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Sets each column's label in order; entries beyond columnCount are ignored.
     */
    public void setUnits(JSONArray unitArray) {
        Log.d("WheelPick","unit data is " +unitArray.toString());
        for (int i = 0; i < unitArray.length(); i++) {
            if (i < columnCount) {
                Log.d("WheelPick","unitArray == " +unitArray.optString(i));
                wheelViews[i].setLabel(unitArray.optString(i));
            }
        }
    }
}
