/*
 * Lays out one month as a grid of seven columns of DayView cells, with full-width divider views
 * between rows. setData stores the MonthData, works out the first-day column offset, the day count
 * and today's index, and requests a new layout. onMeasure sizes the rows from the offset and day
 * count. onLayout builds a DayCell for each slot, with states taken from today, the weekend
 * columns, the valid range and the selected range. It then binds each cell, wires its click
 * handling and places cells and dividers row by row.
 */
package com.ralsadex.calendarPicker.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.libbaseui.toast.ToastPlus;

import java.util.Date;

import calendar.CalendarUtils;
import calendar.ColorScheme;
import calendar.DayClickListener;
import calendar.DayCell;
import calendar.MonthData;
import calendar.IntRange2;
import calendar.Range;

public class MonthView extends ViewGroup {

    private MonthData monthData;
    private ColorScheme style = new ColorScheme();
    private DayClickListener dayClickListener;

    /**
     * These read the fields at call time, so click handlers see the month data and listener
     * current when the tap happens.
     */
    static MonthData getMonthData(MonthView view) {
        return view.monthData;
    }

    static DayClickListener getDayClickListener(MonthView view) {
        return view.dayClickListener;
    }

    /**
     * Places divider views one per call, each at x 0, stacked downward from the given top.
     */
    private static class ChildRowLayout {
        private final View[] children;
        private final int childWidth;
        private final int childHeight;
        private int nextIndex = 0;

        /**
         * The sizes come from the first child's measured size, so they are only meaningful after a
         * measure pass.
         */
        ChildRowLayout(@NonNull View[] children) {
            this.children = children;
            this.childWidth = children[0].getMeasuredWidth();
            this.childHeight = children[0].getMeasuredHeight();
        }

        /**
         * Returns the bottom of the child just placed. Once every child is used, it returns top
         * unchanged and adds no space.
         */
        public int layoutNextRow(int top) {
            if (nextIndex >= children.length) {
                return top;
            }

            View child = children[nextIndex];
            final int bottom = top + childHeight;
            child.layout(0, top, childWidth, bottom);
            nextIndex++;
            return bottom;
        }
    }

    private final DayView[] dayViews = new DayView[MonthData.DAY_CELL_COUNT];
    private final View[] dividers = new View[MonthData.DIVIDER_COUNT];
    private ChildRowLayout rowLayout;
    /**
     * Today's index from getTodayIndex, compared with each slot index during layout.
     */
    private int selectedIndex = -1;
    private int firstWeekday = 0;
    private int dayCount = 0;
    private int cellWidth = 0;
    private int cellHeight = 0;
    private int dividerSize;

    public MonthView(Context context) {
        super(context);
        init(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // All DAY_CELL_COUNT day views are created once, and onLayout binds and positions every
        // one of them.
        for (int i = 0; i < dayViews.length; i++) {
            dayViews[i] = new DayView(context);
            addView(dayViews[i]);
        }

        final DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        final float dp = metrics.density;
        // The result is truncated to whole pixels: density 3.0 gives 1 px and density 1.0 gives 0
        // px.
        dividerSize = (int) (0.5f * dp);
        for (int i = 0; i < dividers.length; i++) {
            View divider = new View(getContext());
            addView(divider);
            dividers[i] = divider;
        }

        // This is built before any measure pass, and onLayout rebuilds it with measured sizes.
        rowLayout = new MonthView.ChildRowLayout(dividers);
    }

    public void setData(@NonNull MonthData data, @NonNull ColorScheme colorScheme) {
        // The previous MonthData is recycled before the new one replaces it.
        if (monthData != null) {
            monthData.recycle();
        }
        monthData = data;

        firstWeekday = CalendarUtils.getFirstDayOffset(data.getMonth());
        dayCount = CalendarUtils.getMaxDayOfMonth(data.getMonth());
        selectedIndex = CalendarUtils.getTodayIndex(data.getMonth());

        this.setBackgroundColor(colorScheme.getMonthBackgroundColor());

        for (View divider : dividers) {
            divider.setBackgroundColor(colorScheme.getDividerColor());
        }

        this.style = colorScheme;

        // The row count can differ between months, so a full measure and layout is requested.
        requestLayout();
    }

    @NonNull
    protected String getDayLabel(int dayOfMonth) {
        // This returns an empty string, and since it is protected a subclass can supply other
        // labels.
        monthData.getSelectMode();
        return "";
    }

    public MonthData getValue() {
        return monthData;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getValue() == null) {
            return;
        }
        // A fresh instance restarts at the first divider and uses the latest measured sizes.
        rowLayout = new MonthView.ChildRowLayout(dividers);

        // we iterates in order [sun - sat]
        int rowLeft = 0;
        int rowTop = 0;

        int cellLeft = rowLeft;
        // offset in row
        for (int i = 0; i < this.firstWeekday; i++) {
            // The first cell shifts right one column per leading weekday, so firstWeekday 3 starts
            // it at 3 * cellWidth.
            cellLeft += cellWidth;
        }
        int cellTop = rowTop;
        int cellRight = cellLeft + this.cellWidth;
        int cellBottom = rowTop + this.cellHeight;

        // month range in all days
        IntRange2 daysCovered = CalendarUtils.buildSelection(
                monthData.getMonth(), monthData.getValidRange());

        // If only one bound is set, the missing one is filled from the other, so the selection
        // covers one day.
        IntRange2 covered = null;
        if (monthData.getSelectedRange().hasBothBounds()) {
            covered = CalendarUtils.buildSelection(
                    monthData.getMonth(), monthData.getSelectedRange());
        } else if (monthData.getSelectedRange().hasAnyBound()) {
            Range<Date> range = monthData.getSelectedRange();
            if (monthData.getSelectedRange().getStartValue() == null) {
                range.setStartValue(range.getEndValue());
            } else {
                range.setEndValue(range.getStartValue());
            }
            covered = CalendarUtils.buildSelection(monthData.getMonth(), range);
        }

        // idx follows java.util.Calendar, where Sunday is 1. idx % 7 == 1 marks the first column
        // and 0 the last, so firstWeekday 3 gives the first day idx 4.
        int idx = this.firstWeekday + 1;
        for (int i = 0; i < dayViews.length; i++) {
            // fit java.util.Calendar#SUNDAY
            final boolean endLineIndex = idx % MonthData.COLUMN_COUNT == 0;
            final boolean startLineIndex = idx % MonthData.COLUMN_COUNT == 1;

            DayCell day;
            if (i < dayCount) {
                // Today gets text and day state 6, days in the first and last columns get text
                // state 7, and all others get 0.
                boolean selected = i == selectedIndex;
                day = DayCell.create(
                        0, i,
                        selected ? MonthData.TODAY_LABEL : getDayLabel(i))
                        .setTextState(selected ? 6
                                : (startLineIndex || endLineIndex) ? 7 : 0)
                        .setDayState(selected ? 6 : 0);

                if (daysCovered.contains(i)) {
                    // The selection start gets state 4 in single-select mode or when start equals
                    // end, and 3 otherwise. The end gets 5, and the days between get 2.
                    if ((covered != null) && covered.contains(i)) {
                        if (i == covered.getStart()) {
                            if (monthData.isSingleSelect()) {
                                day.setBackgroundState(4)
                                        .setRangeLabel(monthData.getSelectionLabels().getStartValue());
                            } else {
                                if (i == covered.getEnd()) {
                                    day.setBackgroundState(4)
                                            .setRangeLabel(monthData.getSelectionLabels().getStartValue());
                                } else {
                                    day.setBackgroundState(3)
                                            .setRangeLabel(monthData.getSelectionLabels().getStartValue());
                                }
                            }
                        } else if (i == covered.getEnd()) {
                            day.setBackgroundState(5)
                                    .setRangeLabel(monthData.getSelectionLabels().getEndValue());
                        } else {
                            day.setBackgroundState(2);
                            day.setTextState(2);
                            day.setDayState(2);
                        }
                    }
                } else {
                    // Every day outside the valid range is drawn as disabled with state 1.
                    day.setBackgroundState(1)
                            .setTextState(1)
                            .setDayState(1);
                }

                // The handler reads the cell bound to the clicked view at tap time and converts
                // its day index to a Date in this month.
                dayViews[i].setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (!(v instanceof DayView)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if (getDayClickListener(MonthView.this) == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        try {
                            DayCell dayCell = ((DayView) v).getValue();
                            Date atDay = CalendarUtils.atDayOfMonth(getMonthData(MonthView.this).getMonth(), dayCell.getDay());
                            getDayClickListener(MonthView.this).onCalendarDayClick(atDay);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Days after the valid range swap this handler for a toast, and days before it
                // lose their handler.
                if (i > daysCovered.getMax()) {//判断今天之后的日期
                   dayViews[i].setOnClickListener(MonthView::onFutureDayClick);
                }

                if (i < daysCovered.getMin()) {//判断今天之前的日期
                    dayViews[i].setOnClickListener(null);
                }

            } else {
                // Slots past the month's last day get an empty cell with no click handler.
                day = DayCell
                        .create(1, -1, "");
                dayViews[i].setOnClickListener(null);
            }
            dayViews[i].bind(day, style);
            dayViews[i].layout(cellLeft, cellTop, cellRight, cellBottom);

            // After the last column, the next row starts at x 0 below this row. A divider is
            // placed first and pushes the row down by its height.
            boolean changeLine = endLineIndex;
            if (changeLine) {
                rowLeft = 0;
                rowTop = cellTop + cellHeight;
                rowTop = rowLayout.layoutNextRow(rowTop);

                cellLeft = rowLeft;
                cellTop = rowTop;
                cellRight = cellLeft + cellWidth;
                cellBottom = rowTop + cellHeight;
            } else {
                cellLeft = cellRight;
                cellRight = cellLeft + cellWidth;
            }
            idx++;
        }

        // Places one more divider below the final row if any divider is still unused.
        rowLayout.layoutNextRow(cellTop + cellHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getValue() == null) {
            // Without data, the view takes the offered width and zero height.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The first day view is measured with the parent's specs only to learn the row height.
        dayViews[0].measure(widthMeasureSpec, heightMeasureSpec);
        // The row count is the ceiling of (offset + days) / 7. For example, offset 5 with 31 days
        // gives 36 / 7 = 5 remainder 1, so 6 rows.
        int lineCount = (this.firstWeekday + this.dayCount) / MonthData.COLUMN_COUNT;
        if ((this.firstWeekday + this.dayCount) % MonthData.COLUMN_COUNT != 0) {
            lineCount += 1;
        }
        // Each row adds one divider, so 6 rows of 150 px with 1 px dividers give 906 px.
        int height = 0 + lineCount * dayViews[0].getMeasuredHeight()
                + this.dividerSize * lineCount;
        setMeasuredDimension(width, height);

        // Integer division drops the remainder, so width 1080 gives 154 px cells and leaves 2 px
        // unused.
        cellWidth = width / MonthData.COLUMN_COUNT;
        cellHeight = dayViews[0].getMeasuredHeight();
        int cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int cellHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        for (DayView dayView : dayViews) {
            dayView.measure(cellWidthSpec, cellHeightSpec);
        }
        for (View divider : dividers) {
            // Dividers take the parent's width spec and exactly dividerSize in height.
            divider.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dividerSize, MeasureSpec.EXACTLY));
        }
    }

    public void setOnDayInMonthClickListener(DayClickListener dayClickListener) {
        this.dayClickListener = dayClickListener;
    }

    @SensorsDataInstrumented
    private static void onFutureDayClick(View v) {
        // For days after the valid range, this shows a short toast instead of reporting a date,
        // and still records the click.
        if (!(v instanceof DayView)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ToastPlus.showShort("所选日期不能晚于今天，请重新选择");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
