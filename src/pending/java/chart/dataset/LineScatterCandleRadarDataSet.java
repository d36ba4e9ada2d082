package chart.dataset;

import android.graphics.DashPathEffect;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

/**
 * Baseclass of all DataSets for Line-, Scatter- and CandleStickChart.
 *
 */
public interface LineScatterCandleRadarDataSet<T extends Entry> extends EntryDataSetBase<T> {

    /**
     * 返回在“selected”坐标处绘制的线和十字光标线的DashPathEffect
     * @return
     */
    DashPathEffect getDashPathEffectHighlight();

    /**
     * 在“selected”坐标和十字光标线时绘制的线的厚度
     * @return
     */
    float getHighlightLineWidth();

    /**
     * 为水平轴绘制亮点指示线（y轴的一行）
     * @return
     */
    boolean isDrawHorizontalHighlightIndicator();

    /**
     * 为width轴绘制亮点指示线（X轴行）
     * @return
     */
    boolean isDrawVerticalHighlightIndicator();
}
