package com.ralsadex.bmiot.views.quicksearch;

import java.util.List;

/**
 * Callback that receives a refreshed data list and reports whether events should be intercepted.
 */
public interface QuickSearchCallback {
    /**
     * 刷新数据
     *
     * @param data
     */
    void refreshData(List<?> data);

    /**
     * 确认是否需要拦截事件
     *
     * @return true:需要拦截
     */
    boolean needIntercept();
}
