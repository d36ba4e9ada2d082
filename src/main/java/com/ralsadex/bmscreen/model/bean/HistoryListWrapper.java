/*
 * Fixes WrapperBean's content type to a list of history entries and passes the content, the cache
 * flag, the more-pages flag and the error info straight to the parent.
 */
package com.ralsadex.bmscreen.model.bean;

import com.ralsadex.bmcomm.bean.ErrorInfo;

import java.util.List;

public final class HistoryListWrapper extends WrapperBean<List<? extends HistoryData>> {

    public HistoryListWrapper(List<? extends HistoryData> content, boolean cached, boolean hasMore, ErrorInfo errorInfo) {
        super(content, cached, hasMore, errorInfo);
    }
}
