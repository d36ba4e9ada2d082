package chart.dataset;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.BarEntry;

/**
 * Interface for the data set that represents bar entries.
 *
 */
public interface BarEntryDataSet extends EntryDataSetBase<BarEntry> {

    /**
     * 是否为堆叠
     * @return
     */
    boolean isStacked();


    /**
     * 返回此图表叠加标签
     *
     * @return
     */
    String[] getStackLabels();

    /**
     * 返回此图表堆叠总数
     *
     * @return
     */
    int getStackSize();

    /**
     * 返回背景矩形的颜色（仅用于反转绘制）
     *
     * @return
     */
    int getBarShadowColor();

    /**
     * 返回边框矩形的颜色（仅用于反转绘制）
     * @return
     */
    int getBarBorderColor();

    /**
     * 返回边框矩形的宽度（仅用于反转绘图）
     *
     * @return
     */
    float getBarBorderWidth();

    /**
     * 高亮（突出显示）的不透明度
     *
     * @return
     */
    int getHighLightAlpha();
}
