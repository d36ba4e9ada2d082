/*
 * Data-set contract for combined charts, adding a draw order and a computed bar width to the line,
 * scatter, candle and radar properties.
 */
package chart.dataset;

import chart.render.DrawOrder;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

public interface CombinedEntryDataSet extends LineScatterCandleRadarDataSet<Entry> {
    /**
     * 返回当前用于绘图的绘制顺序
     *
     * @return
     */
    DrawOrder getDrawOrder();

    /**
     * 返回此组合的计算得出的条形宽度
     *
     * @return
     */
    float getBarWidth();
}
