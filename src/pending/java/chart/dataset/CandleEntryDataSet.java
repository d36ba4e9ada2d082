package chart.dataset;

import android.graphics.Paint;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.CandleEntry;

/**
 * Interface for the data set specifically for CandleStickCharts.
 *
 */
public interface CandleEntryDataSet extends LineScatterCandleRadarDataSet<CandleEntry> {

    /**
     * 是否显示蜡烛条
     */
    boolean isShowCandleBar();

    /**
     * 蜡烛影线宽度
     */
    float getShadowWidth();

    /**
     * 蜡烛阴影颜色
     * @return
     */
    int getShadowColor();

    /**
     * 蜡烛实体之间的间距
     * @return
     */
    float getBodySpace();


    /**
     * 蜡烛图填充颜色
     */
    int getNeutralColor();


    /**
     * Fill or stroke style for increasing candle bodies; the decreasing getters below form the
     * matching pair.
     */
    Paint.Style getIncreasingPaintStyle();

    int getDecreasingColor();

    Paint.Style getDecreasingPaintStyle();

    int getIncreasingColor();

    /**
     * Whether shadows reuse the candle's own color rather than getShadowColor.
     */
    boolean isShadowColorSameAsCandle();
}
