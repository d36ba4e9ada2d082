package chart.dataset;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

/**
 * Base dataset for all DataSet implementations, this should not be used externally.
 *
 */
public interface EntryDataSetBase<T extends Entry> extends EntryDataSet<T> {

    /**
     * 返回此数据行中的条目数。
     * @return
     */
    int getEntryCount();

}
