/*
 * Contract that a looping pager's data source implements: it exposes a RecyclerView adapter, the
 * real item list and its size, the loop flag, and a page-click listener.
 */
package com.ralsadex.bmscene.widgets;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * loop view pg 的 data，必须实现此接口
 *
 * @param <T>
 */
public interface LoopDataProvider<T> {


    public RecyclerView.Adapter<?> getAdapter();

    public void setCanLoop(boolean canLoop);

    public int getListSize();

    public boolean isCanLoop();

    public void setRealData(List<? extends T> realData);

    public List<T> getRealData();


    public void setOnPageClickListener(LoopViewPager2.PageClickListener clickListener);

}
