/*
 * Styles a `LineChart` for static display of a single series built from a list of `ShowChartBean`.
 * The constructor applies fixed settings: touch and drag are off, the legend is hidden and both Y
 * axes have blank labels. `setChartData` turns the beans into entries indexed by position, finds
 * the highest rate and calls `configureAxes`, which picks a shared Y maximum and an axis colour
 * from colorIndex. It then either creates the first data set or replaces the values of the
 * existing one.
 */
package com.ralsadex.bmdashboard.widgets;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import chart.axis.ChartAxis;
import chart.components.ChartLegend;
import chart.components.XAxis;
import chart.components.YAxis;
import chart.data.LineChartConfig;
import chart.data.LineChartDataSet;
import chart.data.LineData;

import com.ralsadex.bmdashboard.beans.ShowChartBean;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts.LineChart;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class LineChartHelper {
    private final LineChart chart;
    private final YAxis leftAxis;
    private final YAxis rightAxis;
    private final XAxis xAxis;
    private int colorIndex;  // 0: 绿色坐标轴，其他: 蓝色坐标轴

    public LineChartHelper(LineChart chart, int index) {
        this.chart = chart;
        this.leftAxis = chart.getAxisLeft();
        this.rightAxis = chart.getAxisRight();
        this.xAxis = chart.getXAxis();
        colorIndex = index;
        setupChart(chart);
    }

    private void setupChart(LineChart chart) {
        chart.setDrawGridBackground(true);
        chart.setDrawBorders(false);
        chart.setDragEnabled(false);
        chart.setTouchEnabled(false);
        chart.setAutoScaleMinMaxEnabled(true);
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
        // An empty no-data text leaves the chart blank before any data is set.
        chart.setNoDataText("");

        // legend
        ChartLegend legend = chart.getLegend();
        legend.setForm(ChartLegend.Form.EMPTY);
        legend.setEnabled(false);
        // x
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setTextColor(Color.parseColor("#66333333"));
        // y
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        rightAxis.setEnabled(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setTextColor(Color.parseColor("#66333333"));
        // y label
        leftAxis.setValueFormatter(LineChartHelper::blankLeftLabel);
        rightAxis.setValueFormatter(LineChartHelper::blankRightLabel);
    }

    private void styleDataSet(
        LineChartDataSet set,
        int color,
        Drawable fillDrawable,
        LineChartDataSet.Mode mode
    ) {
        set.setColor(color);
        set.setCircleColor(color);
        set.setLineWidth(1.8f);
        set.setDrawCircles(false);
        set.setCircleRadius(1.8f);
        set.setCircleHoleRadius(0.8f);
        set.setDrawFilled(true);
        set.setFillDrawable(fillDrawable);
        set.setDrawValues(false);
        // A null mode falls back to cubic Bezier; `setChartData` always passes LINEAR.
        if (mode == null) {
            set.setMode(LineChartDataSet.Mode.CUBIC_BEZIER);
        } else {
            set.setMode(mode);
        }
    }

    /**
     * The modulo wraps the X value onto the list, so with 5 beans a value of 7 shows the label at
     * index 2.
     */
    private static String getXLabel(List<ShowChartBean> mdata, float value, ChartAxis axis) {
        return mdata.get((int) (value % mdata.size())).getxAxisName();
    }

    private static String blankLeftLabel(float value, ChartAxis axis) {
        return "";
    }

    private static String blankRightLabel(float value, ChartAxis axis) {
        return "";

    }

    /**
     * Truncates toward zero, so 2.7 is labelled "2".
     */
    private static String formatIndexLabel(float value, ChartAxis axis) {
        return "" + (int) value;
    }

    // 配置坐标轴
    private void configureAxes(float maxRate) {
        //  XAxis 样式
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.resetAxisMaximum();
        xAxis.resetAxisMinimum();
        xAxis.setGridColor(Color.parseColor("#8CD9D9D9"));
        xAxis.setAxisMinimum(0f);
        xAxis.enableGridDashedLine(5f, 5f, 0f);
        // 左Y轴
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawZeroLine(false);
        if (colorIndex == 0) {
            leftAxis.setAxisLineColor(Color.parseColor("#2AC562"));
            rightAxis.setAxisLineColor(Color.parseColor("#2AC562"));
        } else {
            leftAxis.setAxisLineColor(Color.parseColor("#4183FF"));
            rightAxis.setAxisLineColor(Color.parseColor("#4183FF"));
        }

        //  rightAxis 样式
        rightAxis.setEnabled(true);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.enableGridDashedLine(5f, 5f, 0f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setGridColor(Color.parseColor("#8CD9D9D9"));
        rightAxis.setValueFormatter(LineChartHelper::formatIndexLabel);

        // The cast binds before the division. At 9 or more, the maximum rounds down to tens and
        // adds 10: 9 gives 10, 23.5 gives 30, and 30 gives 40. Above 6 it is 9, above 3 it is 6,
        // and anything else, including 0, gives 3.
        int interval;
        int count = 3;
        if (maxRate >= 9f) {
            int max = (int) maxRate / 10;
            interval = (max + 1) * 10;
        } else if (maxRate > 6f) {
            interval = 9;
        } else if (maxRate > 3f) {
            interval = 6;
        } else {
            interval = 3;
        }
        // Both axes get the same maximum so the left and right scales line up.
        rightAxis.setAxisMaximum(interval);
        leftAxis.setAxisMaximum(interval);

        // Uses 4 labels when the maximum divides by 3 (3, 6, 9, 30, 60, 90), and 3 labels for
        // maxima such as 10, 20 or 40.
        count = interval % 3 == 0 ? 4 : count;
        rightAxis.setLabelCount(count, true);
    }

    public void setChartData(
        List<ShowChartBean> mList,
        int color,
        Drawable imgId,
        LineChartConfig bean
    ) {

        List<Entry> entries = new ArrayList<>();
        // max starts at 0, so an empty list or all-negative rates give an axis maximum of 3.
        float max = 0;
        for (int i = 0; i < mList.size(); i++) {
            ShowChartBean bean1 = mList.get(i);
            // X is the position in the list and Y is the rate, which is what `getXLabel` maps back
            // to a bean.
            Entry entry = new Entry(i, (float) bean1.getRate());
            if (bean1.getIcon() != null) {
                entry.setIcon(bean1.getIcon());
            }
            entries.add(entry);
            if (((float) bean1.getRate()) >= max) {
                max = (float) bean1.getRate();
            }
        }
        configureAxes(max);

        LineData data = chart.getLineData();
        // Styling, config, mode and the X-label formatter are set only on the first call. Later
        // calls replace just the values, so their color, drawable and config are not applied, and
        // the X labels are still read from the first call's list.
        if (data == null) {
            LineChartDataSet set = new LineChartDataSet(entries, "");
            set.setLineChartConfig(bean);
            // 曲线外观样式
            styleDataSet(set, color, imgId, LineChartDataSet.Mode.LINEAR);
            xAxis.setValueFormatter((value, axis) -> LineChartHelper.getXLabel(mList, value, axis));
            LineData lineData = new LineData(set);
            chart.setData(lineData);
        } else if (data.getDataSetCount() > 0) {
            LineChartDataSet set = (LineChartDataSet) data.getDataSetByIndex(0);
            set.setValues(entries);
            set.notifyDataSetChanged();
            data.notifyDataChanged();
            chart.notifyDataSetChanged();
        }

        chart.setBackgroundColor(Color.WHITE);
        // Forces a redraw with the new data and axis limits.
        chart.invalidate();
    }
}
