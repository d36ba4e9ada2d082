/*
 * Drawing options for a pie data set. It extends EntryDataSet directly, so unlike the other data
 * sets here it has no getEntryCount.
 */
package chart.dataset;

import chart.data.ValuePosition;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.PieEntry;

/**
 * Interface for a data set that represents pie-entries.
 *
 */
public interface PieEntryDataSet extends EntryDataSet<PieEntry> {

    /**
     * 值位置枚举
     */
    ValuePosition getValuePosition();
    /**
     * A separate position setting for y values, alongside getValuePosition.
     */
    ValuePosition getYValuePosition();
    boolean isUsingSliceColorAsValueLineColor();

    /**
     * 值线的颜色
     */
    int getValueLineColor();
    float getValueLineLength1();
    float getValueLineLength2();
    float getValueLineWidth();
    float getValueLineOffset();
    boolean isValueLineVariableLength();

    /**
     * 切片间距
     */
    float getSliceSpace();

    /**
     * 点击饼片的偏移
     */
    float getSelectionShift();
}
