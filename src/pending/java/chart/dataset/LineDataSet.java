/*
 * Read-only contract a line renderer consults for one data set's drawing options. It adds point
 * circles, curve style, dashes and fill formatting to the fill and highlight options of
 * LineRadarDataSet.
 */
package chart.dataset;

import android.graphics.DashPathEffect;

import chart.data.LineChartConfig;
import chart.data.LineChartDataSet;

import chart.format.AxisMinimumProvider;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

public interface LineDataSet extends LineRadarDataSet<Entry> {


    /**
     * 获取第一分级的 min
     * @return
     */
    AxisMinimumProvider getAxisMinimumProvider();

    /**
     * 获取LINE规格
     * @return
     */
    LineChartConfig getLineChartConfig();

    /**
     * 是否绘制圆
     * @return
     */

    boolean isDrawCircles();

    /**
     * 是否绘制立方条
     * @return
     */
    boolean isDrawCubic();

    /**
     * 是否使用Step绘制
     * @return
     */
    @Deprecated
    boolean isDrawSteppedEnabled();

    LineChartDataSet.FillFormatter getFillFormatter();


    /**
     * Dash for the line itself, distinct from the highlight dash returned by
     * getDashPathEffectHighlight.
     */
    DashPathEffect getDashPathEffect();

    /**
     * 粗细
     * @return
     */
    float getLineDashPhase();


    /**
     * 圆的大小
     * @return
     */
    float getCircleRadius();

    /**
     * Indexed circle colors; getCircleColorCount gives how many there are.
     */
    int getCircleColor(int index);

    int getCircleColorCount();

    /**
     * 圆洞大小
     * @return
     */
    float getCircleHoleRadius();

    /**
     * 颜色
     * @return
     */
    int getCircleHoleColor();

    /**
     * 是否绘制圆洞
     * @return
     */
    boolean isDrawCircleHole();

}
