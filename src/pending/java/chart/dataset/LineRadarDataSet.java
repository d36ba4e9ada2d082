package chart.dataset;

import android.graphics.drawable.Drawable;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

/**
 * Interface for the data sets used with line- and radar-charts.
 *
 */
public interface LineRadarDataSet<T extends Entry> extends LineScatterCandleRadarDataSet<T> {

    /**
     * 返回填充颜色
     * @return
     */
    int getFillColor();

    /**
     * 返回填充可绘制对象，如果有，否则为空
     * @return
     */
    Drawable getFillDrawable();


    /**
     * 是否绘制填充
     */
    boolean isDrawFilled();

    /**
     * 线的宽度
     * @return
     */
    float getLineWidth();


    /**
     * 返回突出显示的指示线的颜色
     * @return
     */
    int getHighlightColor();

}
