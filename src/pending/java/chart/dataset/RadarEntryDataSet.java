package chart.dataset;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.RadarEntry;

/**
 * Interface for a DataSet that encapsulates all data associated with a
 * RadarChart.
 *
 */
public interface RadarEntryDataSet extends LineRadarDataSet<RadarEntry> {

    /**
     * Color used when drawing this series, separate from the highlight circle colors below.
     */
    int getDrawingColor();

    /**
     * 是否绘制高亮显示RadarChart雷达图
     *
     * @return
     */
    boolean isDrawHighlightCircleEnabled();

    /**
     * 突出显示雷达图填充颜色
     * @return
     */
    int getHighlightCircleFillColor();

    /**
     * 返回突出显示圆的内半径
     * @return
     */
    float getHighlightCircleInnerRadius();

    /**
     * 返回突出显示圆的外半径
     * @return
     */
    float getHighlightCircleOuterRadius();

    /**
     *  返回突出显示圆的描边宽度
      * @return
     */
    float getHighlightCircleStrokeWidth();

    /**
     * 返回突出显示圆的笔触颜色
     * @return
     */
    int getHighlightCircleStrokeColor();

}
