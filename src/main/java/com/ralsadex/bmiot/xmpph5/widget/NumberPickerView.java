package com.ralsadex.bmiot.xmpph5.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel that picks one of the texts it is given; the hint names the unit (hour, minute) and is
 * kept for the description of the view.
 */
public class NumberPickerView extends NumberPicker {

    private String mHintText;

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHintText(String hintText) {
        mHintText = hintText;
        setContentDescription(hintText);
    }

    public String getHintText() {
        return mHintText;
    }

    /**
     * Shows values and picks the one at pickedIndex. The wheel is redrawn on the change either
     * way, so needRefresh changes nothing here.
     */
    public void setDisplayedValuesAndPickedIndex(String[] values, int pickedIndex, boolean needRefresh) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, values.length - 1));
        setDisplayedValues(values);
        setValue(Math.max(0, Math.min(pickedIndex, values.length - 1)));
    }

    /** The text shown at the current value. */
    public String getContentByCurrValue() {
        String[] values = getDisplayedValues();
        int i = getValue() - getMinValue();
        return values != null && i >= 0 && i < values.length ? values[i] : String.valueOf(getValue());
    }
}
