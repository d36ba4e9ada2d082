package chart.dataset;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import app.chart.PointF2;

import chart.components.ChartLegend;
import chart.components.YAxis;

import chart.data.ChartDataSet;

import chart.format.EntryValueFormatter;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Contract a chart renders one series through: entry lookup by index or x value, value bounds,
 * colors, value text and legend form. T is the entry type held.
 */
public interface EntryDataSet<T extends Entry> {

    /**
     * 此DataSet中所有Y值的最小值。
     *
     * @return
     */
    float getYMin();

    /**
     * Recomputes the bounds returned by getYMin, getYMax, getXMin and getXMax.
     */
    void calculateMinMax();

    /**
     * Whether this series is drawn at all.
     */
    boolean isVisible();

    /**
     * 返回此支持列表的比较标签
     *
     * @return
     */
    String getLabel();

    /**
     * 返回坐标轴依赖（左轴或右轴）
     */
    YAxis.AxisDependency getAxisDependency();

    /**
     * 从此DataSet所代表的列获取给定索引处的entry
     *
     * @param index
     * @return
     */
    T getEntryForIndex(int index);

    /**
     * 从这个数据集中返回值大于x的最接近条目，如果不存在则返回NULL
     *
     * @param xValue 给我们一个实体的x值
     * @param closestToY 如果有多个值具有相同的x值，则返回一个接近y的值。如果Y值为{@link Float#NaN}，则距离将受此轴最小/最大值的影响。
     * @param rounding 根据给定情况确定是向上舍入还是向下舍入
     * @return
     */
    T getEntryForXValue(float xValue, float closestToY, ChartDataSet.Rounding rounding);

    /**
     * 从这个数据集中返回值大于x的最接近条目，如果不存在则返回NULL
     *
     * @param xValue 给我们一个实体的x值
     * @param closestToY 如果有多个值具有相同的x值，则返回一个接近y值的值【如果Y值为{@link Float#NaN}，则距离将受此轴最小/最大值的影响。】
     * @return
     */
    T getEntryForXValue(float xValue, float closestToY);

    /**
     * 从此DataSet所代表的柱中获取值与给定值等效的条目
     *
     * @param xValue 给我们一个条目的X值
     * @return
     */
    List<T> getEntriesForXValue(float xValue);

    /**
     * 此数据集中所有Y值的最大值。
     *
     * @return
     */
    float getYMax();

    /**
     * 此数据集中X值的最小值
     */
    float getXMin();

    /**
     * 此数据集中所有X值的最大值。
     *
     * @return
     */
    float getXMax();


    /**
     * 返回此数据集中所有的Y值之和
     *
     * @return
     */
    float getYValueSum();

    /**
     * 检索指定Entry的索引
     *
     * @param e
     * @return
     */
    int getEntryIndex(T e);

    /**
     * 获取颜色值
     */
    int getValueTextColor();


    /**
     * "table"的index版本，返回Color.rgb(r, g, b)编码的颜色
     *
     * @param index
     * @return
     */
    int getColor(int index);


    /**
     * 返回此DataSet的最终颜色列表
     *
     * @return
     */
    List<Integer> getColors();


    /**
     * Whether entries of this series may be highlighted.
     */
    boolean isHighlightEnabled();

    /**
     * Formatter for the drawn value text; paired with setValueFormatter below.
     */
    EntryValueFormatter getValueFormatter();

    /**
     * 设置此DataSet使用的值格式化程序
     */
    void setValueFormatter(EntryValueFormatter f);

    /**
     * 返回Y值的字体
     */
    Typeface getValueTypeface();

    /**
     * Whether value text is drawn next to the entries.
     */
    boolean isDrawValuesEnabled();


    /**
     * 是否绘制图标。
     */
    boolean isDrawIconsEnabled();

    /**
     * 每个值，每个数据点或仅一个（最高）数据点应该具有的图标的偏移量。
     */
    PointF2 getIconsOffset();


    /**
     * 此DataSet的当前用户请求的颜色。
     * 如果有多个颜色，可以通过{@link #getColors()}获取全部颜色。
     *
     * @return
     */
    int getColor();


    /**
     * 指定索引处的值文本颜色
     */
    int getValueTextColorAt(int index);


    /**
     * 图例中形式的大小
     * @return
     */
    float getFormSize();


    /**
     * 获取图例中形式的形式描边线的宽度
     */
    float getFormLineWidth();


    /**
     * 返回图例中形式所用的形式
     */
    ChartLegend.Form getForm();

    /**
     * 返回图例中形式描边线的DashPathEffect
     * @return
     */
    DashPathEffect getFormLineDashEffect();

    /**
     * 是否绘制高亮指示线
     */
    boolean isDrawHighlightIndicators();

    /**
     * Bounds recomputation limited to the range from start to end, unlike calculateMinMax, which
     * takes no range.
     */
    void calcMinMax(float start, float end);

}
