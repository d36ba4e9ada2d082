package chart.format;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

import app.chart.Chart2;

/**
 * Formats labels drawn inside the chart. The last argument is the Chart2 being drawn, despite its
 * parameter name.
 */
public interface EntryValueFormatter
{
    /**
     * Called when a value (from labels inside the chart) is formatted
     * before being drawn.
     *
     * @param value float to be formatted
     * @param entry entry in the chart that is labeled
     * @param dataSetIndex index of the DataSet the entry in focus belongs to
     * @param viewPortHandler the chart's view port handler
     * @return formatted string label
     */
    public String format(float value, Entry entry, int dataSetIndex,
                         Chart2 viewPortHandler);
}
