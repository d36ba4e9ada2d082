package calendar;

import java.util.Date;

/**
 * What one month page of the date-range picker shows: the month, the range of days that may be
 * picked, the picked range and the labels shown on its ends.
 */
public class MonthData {

    /** Day cells of a month page: one per possible day of month. */
    public static final int DAY_CELL_COUNT = 31;
    /** Row dividers: a month spans at most six week rows. */
    public static final int DIVIDER_COUNT = 6;
    /** Days of a week row. */
    public static final int COLUMN_COUNT = 7;
    public static final String TODAY_LABEL = "今天";

    /** Select modes. */
    public static final int SELECT_MODE_SINGLE = 0;
    public static final int SELECT_MODE_RANGE = 1;

    private Date month;
    private Range<Date> validRange = new Range<>();
    private Range<Date> selectedRange = new Range<>();
    private Range<String> selectionLabels = new Range<>();
    private int selectMode = SELECT_MODE_RANGE;

    public MonthData(Date month) {
        this.month = month;
    }

    public Date getMonth() {
        return month;
    }

    public Range<Date> getValidRange() {
        return validRange;
    }

    public MonthData setValidRange(Range<Date> validRange) {
        this.validRange = validRange == null ? new Range<>() : validRange;
        return this;
    }

    public Range<Date> getSelectedRange() {
        return selectedRange;
    }

    public MonthData setSelectedRange(Range<Date> selectedRange) {
        this.selectedRange = selectedRange == null ? new Range<>() : selectedRange;
        return this;
    }

    public Range<String> getSelectionLabels() {
        return selectionLabels;
    }

    public MonthData setSelectionLabels(Range<String> selectionLabels) {
        this.selectionLabels = selectionLabels == null ? new Range<>() : selectionLabels;
        return this;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public MonthData setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public boolean isSingleSelect() {
        return selectMode == SELECT_MODE_SINGLE;
    }

    /**
     * Called when a page stops showing this data. Month data is not pooled (unlike DayCell), and
     * a page may be given the same data again, so nothing is dropped.
     */
    public void recycle() {
    }
}
