/*
 * Renders one calendar day as a vertical LinearLayout holding a single centered TextView.
 * MonthView calls bind with a DayCell and a ColorScheme. bind recycles the previously held cell,
 * sets the day text or the today label, applies a text colour from the cell's text state, then a
 * background from its background state. The background step can set the text colour again, so that
 * order decides the final colour of disabled and selected cells.
 */
package com.ralsadex.calendarPicker.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.lib.R;
import com.ralsadex.libbaseui.utils.DensityUtils;

import calendar.ColorScheme;
import calendar.DayCell;
import calendar.MonthData;

/**
 * Keeps the bound DayCell so a click handler can read the tapped day through getValue.
 */
public final class DayView extends LinearLayout {

    private DayCell value;
    private TextView label;

    public DayView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor runs this. Each DayView asks for full parent width and a fixed height of
     * 50 dp in pixels, and the label gets the same height with centered 16 dp text.
     */
    private void init(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);

        int viewSize = DensityUtils.intDipToPx(50);
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, viewSize);
        this.setLayoutParams(layoutParams);

        final DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        final float dp = metrics.density;

        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        addView(label, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, viewSize));
    }

    // background (and for selections also text colour) by the cell's background state
    private void applyState(DayCell dayCell, ColorScheme scheme) {
        // States 0 and 6 use the normal background and 1 the disabled colours. State 2 uses the
        // range fill, while 3, 4 and 5 use the left-edge, single and right-edge drawables with
        // selected text. Only 0, 1, 2 and 6 call setEnabled(true), and unknown states leave the
        // view unchanged.
        switch (dayCell.getBackgroundState()) {
            case 0:
            case 6:
                setBackgroundColor(scheme.getNormalBackgroundColor());
                setEnabled(true);
                break;
            case 1:
                label.setTextColor(scheme.getDisabledTextColor());
                setBackgroundColor(scheme.getDisabledBackgroundColor());
                setEnabled(true);
                break;
            case 2:
                setBackgroundColor(scheme.getRangeBackgroundColor());
                setEnabled(true);
                break;
            case 3:
                label.setTextColor(scheme.getSelectedTextColor());
                setBackgroundResource(R.drawable.picker_bg_left_select);
                break;
            case 4:
                label.setTextColor(scheme.getSelectedTextColor());
                setBackgroundResource(R.drawable.picker_bg_select);
                break;
            case 5:
                label.setTextColor(scheme.getSelectedTextColor());
                setBackgroundResource(R.drawable.picker_bg_right_select);
                break;
            default:
                break;
        }
    }

    // text colour by the cell's text state
    private void applyTextColor(TextView label, int state, ColorScheme colorScheme, DayCell dayCell) {
        // States 0 and 2 give normal text, 1 disabled, 3 to 5 selected, 6 today and 7 weekend
        // colour. Any other value keeps the previous colour.
        switch (state) {
            case 0:
            case 2:
                label.setTextColor(colorScheme.getNormalTextColor());
                break;
            case 1:
                label.setTextColor(colorScheme.getDisabledTextColor());
                break;
            case 3:
            case 4:
            case 5:
                label.setTextColor(colorScheme.getSelectedTextColor());
                break;
            case 6:
                label.setTextColor(colorScheme.getTodayTextColor());
                break;
            case 7:
                label.setTextColor(colorScheme.getWeekendTextColor());
                break;
            default:
                break;
        }
    }

    public void bind(DayCell item, ColorScheme style) {
        // The old cell is recycled before it is replaced, so it must not be used after bind.
        if (getValue() != null) {
            getValue().recycle();
        }
        this.value = item;
        label.setText(item.getDayText());
        // When the cell's label equals the today label, that label replaces the day number as the
        // shown text.
        if (TextUtils.equals(item.getLabel(), MonthData.TODAY_LABEL)) {
            label.setText(item.getLabel());
        }

        // Text colour must come before background, because applyState overwrites the text colour
        // for states 1, 3, 4 and 5.
        applyTextColor(label, item.getTextState(), style, item);
        applyState(item, style);
    }

    public DayCell getValue() {
        return value;
    }
}
