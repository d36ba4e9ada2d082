/*
 * Pairs a list of RecommendBean results with hasMore and isLoadMore flags through WrapperBean,
 * passing null as its fourth argument.
 */
package com.ralsadex.bmdiscover.model.bean;

import java.util.List;

public final class RecommendWrapperBean extends WrapperBean<List<RecommendBean>> {

    public RecommendWrapperBean() {
    }

    public RecommendWrapperBean(List<RecommendBean> data, boolean hasMore, boolean isLoadMore) {
        super(data, hasMore, isLoadMore, null);
    }
}
