package chart.dataset;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.BubbleEntry;

/**
 * Interface for bubble data container.
 *
 */
public interface BubbleEntryDataSet extends EntryDataSetBase<BubbleEntry> {

    /**
     * 返回所有气泡中最大的气泡
     *
     * @return
     */
    float getMaxSize();

    /**
     * 是否绘制气泡边框
     *
     * @return
     */
    boolean isDrawBubbleBorder();

    /**
     * 返回在创建图表时应用的当前比例因子
     *
     * @return
     */
    float getBubbleSizeScale();

}
