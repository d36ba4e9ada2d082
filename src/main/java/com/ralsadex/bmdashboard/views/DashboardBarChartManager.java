/*
 * Draws a month of daily energy values as a bar chart and fills in the matching total and per-day
 * average on a data-bound dashboard item. A caller first hands over the binding and page type
 * through bindBinding, then calls setupChart once for the fixed styling, and calls setChartData
 * with a JSON string whenever new data arrives. setChartData builds one bar per entry of
 * "energyListByDate", sizes the right axis from the largest raw value, and sums
 * "energyListByDevice" for the total. Page type 10 selects green styling; other types select blue,
 * and type 20 also switches formatValue from two to three decimals.
 */
package com.ralsadex.bmdashboard.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import chart.axis.ChartAxis;
import chart.components.XAxis;
import chart.components.YAxis;
import chart.data.BarData;
import chart.data.BarDataSet;

import com.ralsadex.bmdashboard.beans.DateUtils;
import com.ralsadex.bmdashboard.databinding.DashboardItemChartListBinding;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.BarEntry;
import com.ralsadex.liblog.TLog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DashboardBarChartManager {

    private DashboardItemChartListBinding binding;
    /**
     * Defaults to 10 until bindBinding replaces it; it picks the colors here and the decimal count
     * passed to formatValue.
     */
    private int pageType = 10;
    /**
     * Rebuilt from scratch on each setChartData call: x is the 1-based position in the date list
     * and y is the rounded value.
     */
    public ArrayList<BarEntry> barEntries = new ArrayList<>();// 柱状条目
    /**
     * Single-color arrays handed to BarDataSet.setColors, so every bar on a page shares one color.
     */
    private final int[] greenColors = {Color.rgb(0x38, 0xC9, 0x6D)}; // 柱状条目颜色
    private final int[] blueColors = {Color.rgb(0x59, 0x71, 0xE5)};
    private Context context;

    public DashboardBarChartManager(Context context) {
        this.context = context;
    }

    /**
     * Must run before setupChart or setChartData, since both dereference binding; it also pushes
     * pageType into the layout's binding variable.
     */
    public void bindBinding(DashboardItemChartListBinding binding, int pageType) {
        this.binding = binding;
        this.pageType = pageType;
        binding.setPageType(pageType);
    }

    /**
     * 柱状图配置
     */
    public void setupChart() {
        //设置动画
        binding.barChart.animateY(2000);
        //比例图标 Description 的设置
        binding.barChart.getDescription().setEnabled(false);
        binding.barChart.setMaxVisibleValueCount(60);
        binding.barChart.setPinchZoom(false);
        // 设置无数据时显示的文字
        binding.barChart.setNoDataText("");
        /**
         * 绘制每个柱形的阴影
         */
        binding.barChart.setDrawBarShadow(false);
        /**
         * 网格背景颜色
         */
        binding.barChart.setDrawGridBackground(false);
        binding.barChart.getRendererXAxis().setHighlightSelectedLabel(true);

        // The tap highlight line follows the page's scheme: the green of greenColors for type 10
        // and a blue otherwise.
        binding.barChart.setClickLinePaintColor(Color.parseColor(pageType == 10 ? "#38C96D" : "#4F67DE"));

        // The x labels come from formatDayLabel, so the bar at x = 3 reads "3日".
        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#66333333"));
        xAxis.setAxisLineColor(Color.parseColor("#D9D9D9"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridLineWidth(0.5F);
        xAxis.setGridColor(Color.parseColor("#8CD9D9D9"));
        xAxis.enableGridDashedLine(5F, 5F, 0F);
        // 自定义坐标轴标签内容显示
        xAxis.setValueFormatter((value, axis) -> formatDayLabel(value, axis));

        YAxis axisLeft = binding.barChart.getAxisLeft();
        axisLeft.setAxisLineColor(pageType == 10 ?
                Color.parseColor("#E4FBED") : Color.parseColor("#EDF0FF"));
        axisLeft.setAxisLineWidth(0.95F);
        // Alpha 00 makes the left-axis labels invisible while its line stays drawn; the readable
        // value labels come from the right axis set up in setChartData.
        axisLeft.setTextColor(Color.parseColor("#00333333"));
        axisLeft.setXOffset(-100f);
        binding.barChart.getAxisLeft().setDrawGridLines(false);
        /**
         * 图例设置
         */
        binding.barChart.getLegend().setEnabled(false);

        binding.barChart.setDoubleTapToZoomEnabled(false);
        binding.barChart.setScaleEnabled(false);// 禁止缩放
    }

    /**
     * 格式化浮点型数据
     */
    public static String formatValue(final double value, final int pageType) {

        // Rounding runs in two HALF_UP stages: first to four decimals through formatFourDecimals,
        // then to three decimals for page type 20 or two for any other type. For 12.34567 on type
        // 10, the first stage gives "12.3457" and the second gives "12.35". The "#" patterns drop
        // trailing zeros, so 2.50 becomes "2.5" and 3.0 becomes "3". US symbols keep '.' as the
        // separator, and the Float.parseFloat calls on this output depend on that.
        DecimalFormat df1;
        if (pageType == 20) {
            df1 = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
        } else {
            df1 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        }
        //四舍五入
        df1.setRoundingMode(RoundingMode.HALF_UP);
        return df1.format(Double.parseDouble(formatFourDecimals(value)));
    }

    public static String formatFourDecimals(final double value) {
        // The result is parsed back as a double by formatValue, so US symbols are needed to keep
        // '.' as the separator.
        DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
        //四舍五入
        df.setRoundingMode(RoundingMode.HALF_UP);

        return df.format(value);
    }

    private static String formatDayLabel(float value, ChartAxis axis) {
        // The cast truncates toward zero, so an axis value of 2.7 is labeled "2日".
        int day = (int) value;
        return day + "日";
    }

    public void setChartData(boolean isCurrentMonth, String data) {
        // Clearing first keeps bars from an earlier call out of the new chart; this same list is
        // passed to the BarDataSet below.
        barEntries.clear();

        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        TLog.d("DashBoardChartManager", "current day is " + currentDay);

        // 获取本月天数
        int monthDay = DateUtils.getCurrentMonthLastDay();
        TLog.d("DashBoardChartManager", "days of month is " + monthDay);

        // The label reads "总计" only while viewing the current month on a day other than the value
        // from DateUtils.getCurrentMonthLastDay. Past months, and the current month on that day,
        // read "月总计".
        if (isCurrentMonth && currentDay != monthDay) {//当前月份并且不是最后一天，显示为总计
            binding.dashboardMonthTxt.setText("总计");
        } else {//否则显示月总计
            binding.dashboardMonthTxt.setText("月总计");
        }

        ArrayList<Float> valueList = new ArrayList<>();
        try {
            JSONObject datasJson = new JSONObject(data);
            JSONArray energyDate = datasJson.getJSONArray("energyListByDate");

            int num;
            for (num = 0; num < energyDate.length(); num++) {
                // The raw value goes into valueList for axis sizing, while the bar height is the
                // rounded string parsed back to a float. A missing key or a non-numeric value
                // throws into the catch below.
                float energyValue = (float) energyDate.getJSONObject(num).getDouble("energyValue");
                barEntries.add(new BarEntry(num + 1,
                        Float.parseFloat(formatValue(energyValue, pageType))));
                valueList.add(energyValue);
            }
            //how many days info we get
            int monthNum = num;

            // 右侧坐标轴
            int maxYRange = 0;//坐标轴最大值
            // This block is skipped for an empty date list, which leaves the right axis as an
            // earlier call set it.
            if (valueList.size() > 0) {
                // Because the maximum starts at 0, an all-negative list sizes the axis as if the
                // maximum were 0.
                float maxValue = 0;
                for (int i = 0; i < valueList.size(); i++) {
                    if (maxValue < valueList.get(i)) {
                        maxValue = valueList.get(i);
                    }
                }
                TLog.d("DashBoardChartManager", "maxValue = " + maxValue);
                YAxis axisRight = binding.barChart.getAxisRight();
                axisRight.setAxisLineColor(pageType == 10 ?
                        Color.parseColor("#E4FBED") : Color.parseColor("#EDF0FF"));
                axisRight.setAxisLineWidth(0.95F);
                axisRight.setTextColor(Color.parseColor("#66333333"));
                axisRight.setGridColor(Color.parseColor("#8CD9D9D9"));
                axisRight.setGridLineWidth(0.5F);
                axisRight.enableGridDashedLine(5F, 5F, 0F);
                // 根据最大值确定坐标轴上限：小于9时取3、6、9，否则取10的整数倍
                if (maxValue >= 9) {
                    // Values of 9 and above go to the next multiple of 10 strictly above the
                    // integer part: 9 gives 10, 27.5 gives 30, and exactly 30 gives 40.
                    maxYRange = ((int) maxValue / 10 + 1) * 10;
                } else if (maxValue > 6) {
                    maxYRange = 9;
                } else if (maxValue > 3) {
                    maxYRange = 6;
                } else {
                    maxYRange = 3;
                }
                axisRight.setAxisMaximum(maxYRange);
                // Four labels are used when the maximum divides by 3 (3, 6, 9, 30), and three
                // labels otherwise (10, 20, 40).
                axisRight.setLabelCount(maxYRange % 3 == 0 ? 4 : 3, true);
            }
            // 用来表示的集合，携带的信息包含所有的显示数据，并且可以完成一些自定义的设置。
            BarDataSet dataSet = new BarDataSet(barEntries, "Data Set");
            //设置柱状图的颜色
            dataSet.setColors(pageType == 10 ? greenColors : blueColors);
            dataSet.setDrawValues(false);

            //数据集列表
            List<BarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            BarData barData = new BarData(dataSets);
            barData.setValueTextColor(maxYRange);
            binding.barChart.setData(barData);
            // The width is set after setData because it acts on the chart's current BarData.
            binding.barChart.getBarData().setBarWidth(0.75f);

            // The total comes from the per-device list, not the per-date bars. Each device value
            // is rounded with formatValue before it is added, so the total matches the rounded
            // per-device figures.
            float totalEnergyNum = 0;
            JSONArray energyList = datasJson.getJSONArray("energyListByDevice");

            for (int i = 0; i < energyList.length(); i++) {
                JSONObject jsonObject = energyList.getJSONObject(i);
                float energyValue = (float) jsonObject.getDouble("energyValue");
                String formatStr = formatValue(energyValue, pageType);
                totalEnergyNum += Float.parseFloat(formatStr);
            }

            String avgValue = "0";
            // A zero total, which includes an empty device list, shows the no-data overlay and
            // keeps the average at "0".
            if (totalEnergyNum == 0) {
                binding.dashboardNoDataBg.setVisibility(View.VISIBLE);// 颜色遮罩显示
                binding.dashboardMonthBg.setVisibility(View.INVISIBLE);// 背景隐藏
            } else {
                binding.dashboardMonthBg.setVisibility(View.VISIBLE);// 背景显示
                binding.dashboardNoDataBg.setVisibility(View.INVISIBLE);// 遮罩隐藏
                // A current month divides by today's day of the month; a past month divides by the
                // number of date entries. For example, a total of 62 on day 10 averages 6.2.
                if (isCurrentMonth) {//当前月份
                    avgValue = formatValue(totalEnergyNum / (float) currentDay, pageType);
                } else {//历史月份
                    avgValue = formatValue(totalEnergyNum / (float) monthNum, pageType);
                }
            }
            binding.setTotalEnergyNum(formatValue(totalEnergyNum, pageType));
            binding.setEnergyValueAvgNum(avgValue);

            //刷新图表
            binding.barChart.invalidate();
        } catch (Exception e) {
            // Any JSON or number-format failure lands here: both figures reset to "0" and the
            // no-data overlay is shown in place of the month background.
            e.printStackTrace();
            TLog.e("DashBoardChartManager", "initdata exception = " + e);
            binding.setTotalEnergyNum("0");
            binding.setEnergyValueAvgNum("0");
            binding.dashboardNoDataBg.setVisibility(View.VISIBLE);// 颜色遮罩显示
            binding.dashboardMonthBg.setVisibility(View.INVISIBLE);// 背景隐藏
        }

    }

}
