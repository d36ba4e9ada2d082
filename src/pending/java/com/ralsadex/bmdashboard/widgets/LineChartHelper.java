package com.ralsadex.bmdashboard.widgets;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import bh.Legend;
import bh.XAxis;
import bh.YAxis;
import bh.a_2;

import ch.LineData;
import ch.LineDataSet;
import ch.i_2;
import ch.p_2;

import com.ralsadex.bmdashboard.beans.ShowChartBean;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts.LineChart;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Configures one line chart. colorIndex picks the axis colour set used in configureAxes.
 */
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
        chart.getDescription().g(false);
        chart.setTouchEnabled(false);
        chart.setNoDataText("");

        // legend
        Legend legend = chart.getLegend();
        legend.H(Legend.LegendForm.EMPTY);
        legend.g(false);
        // x
        xAxis.W(XAxis.XAxisPosition.BOTTOM);
        xAxis.J(0f);
        xAxis.K(true);
        xAxis.L(true);
        xAxis.h(Color.parseColor("#66333333"));
        // y
        leftAxis.g(true);
        leftAxis.L(false);
        leftAxis.K(false);
        leftAxis.i0(false);
        rightAxis.g(true);
        rightAxis.L(false);
        rightAxis.K(false);
        rightAxis.i0(false);
        rightAxis.h(Color.parseColor("#66333333"));
        // y label
        leftAxis.S(LineChartHelper::blankLeftLabel);
        rightAxis.S(LineChartHelper::blankRightLabel);
    }

    private void styleDataSet(
        LineDataSet set,
        int color,
        Drawable fillDrawable,
        LineDataSet.Mode mode
    ) {
        set.Q0(color);
        set.d1(color);
        set.b1(1.8f);
        set.g1(false);
        set.f1(1.8f);
        set.e1(0.8f);
        set.Z0(true);
        set.a1(fillDrawable);
        set.S0(false);
        // A null mode falls back to cubic Bezier. setChartData always passes LINEAR.
        if (mode == null) {
            set.i1(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            set.i1(mode);
        }
    }

    private static String getXLabel(List<ShowChartBean> mdata, float value, a_2 axis) {
        // The modulo wraps the x value into the list's range, e.g. size 7 and value 8 give index
        // 1. The list must not be empty, or get(0) throws.
        return mdata.get((int) (value % mdata.size())).getxAxisName();
    }

    private static String blankLeftLabel(float value, a_2 axis) {
        return "";
    }

    private static String blankRightLabel(float value, a_2 axis) {
        return "";

    }

    private static String formatIndexLabel(float value, a_2 axis) {
        // Truncates toward zero, so 2.9 shows as "2".
        return "" + (int) value;
    }

    // 配置坐标轴
    private void configureAxes(float maxRate) {
        //  XAxis 样式
        xAxis.W(XAxis.XAxisPosition.BOTTOM);
        xAxis.K(true);
        xAxis.L(true);
        xAxis.E();
        xAxis.F();
        xAxis.M(Color.parseColor("#8CD9D9D9"));
        xAxis.J(0f);
        xAxis.k(5f, 5f, 0f);
        // 左Y轴
        leftAxis.g(true);
        leftAxis.K(true);
        leftAxis.i0(false);
        if (colorIndex == 0) {
            leftAxis.G(Color.parseColor("#2AC562"));
            rightAxis.G(Color.parseColor("#2AC562"));
        } else {
            leftAxis.G(Color.parseColor("#4183FF"));
            rightAxis.G(Color.parseColor("#4183FF"));
        }

        //  rightAxis 样式
        rightAxis.g(true);
        rightAxis.L(true);
        rightAxis.K(true);
        rightAxis.i0(false);
        rightAxis.k(5f, 5f, 0f);
        rightAxis.J(0f);
        rightAxis.M(Color.parseColor("#8CD9D9D9"));
        rightAxis.S(LineChartHelper::formatIndexLabel);

        // The cast happens before dividing. For example, 27.5 gives 27 / 10 = 2, so the interval
        // is 30; exactly 9 gives 10. Values in (6, 9) give 9, values in (3, 6] give 6, and 3 or
        // below gives 3.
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
        rightAxis.I(interval);
        leftAxis.I(interval);

        // The count is 4 when the interval is a multiple of 3 (3, 6, 9, 30, ...), otherwise 3
        // (e.g. 10 or 20).
        count = interval % 3 == 0 ? 4 : count;
        rightAxis.P(count, true);
    }

    public void setChartData(
        List<ShowChartBean> mList,
        int color,
        Drawable imgId,
        p_2 bean
    ) {

        List<Entry> entries = new ArrayList<>();
        // max starts at 0, so negative rates never lower it, and an empty list yields an interval
        // of 3.
        float max = 0;
        for (int i = 0; i < mList.size(); i++) {
            ShowChartBean bean1 = mList.get(i);
            Entry entry = new Entry(i, (float) bean1.getRate());
            if (bean1.getIcon() != null) {
                entry.g(bean1.getIcon());
            }
            entries.add(entry);
            if (((float) bean1.getRate()) >= max) {
                max = (float) bean1.getRate();
            }
        }
        configureAxes(max);

        // Only the first call builds a data set, styles it and installs the x label formatter.
        // Later calls just swap the entries of data set 0. Colour, drawable, bean and the x labels
        // stay from the first call, and the labels keep reading the first mList.
        i_2 data = chart.getLineData();
        if (data == null) {
            LineDataSet set = new LineDataSet(entries, "");
            set.h1(bean);
            // 曲线外观样式
            styleDataSet(set, color, imgId, LineDataSet.Mode.LINEAR);
            xAxis.S((value, axis) -> LineChartHelper.getXLabel(mList, value, axis));
            LineData lineData = new LineData(set);
            chart.setData(lineData);
        } else if (data.f() > 0) {
            LineDataSet set = (LineDataSet) data.e(0);
            set.X0(entries);
            set.O0();
            data.s();
            chart.u();
        }

        chart.setBackgroundColor(Color.WHITE);
        chart.invalidate();
    }
}
