/*
 * Extension helpers that end a SmartRefreshLayout's refresh or load-more state, chosen by
 * WrapperBean.isRefresh.
 */
package com.ralsadex.bmservice2.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralsadex.bmservice2.model.bean.WrapperBean

fun <T : List<Y>, Y> WrapperBean<T>.finishRefreshOrLoadMore(srlRecommend: SmartRefreshLayout) {
    if (isRefresh) {
        // Passing false finishes the spinner as unsuccessful.
        srlRecommend.finishRefresh(false)
    } else {
        srlRecommend.finishLoadMore(false)
    }
}

fun <T : List<Y>, Y> WrapperBean<T>.bindListData(
    adapter: BaseQuickAdapter<Y, *>,
    srlRecommend: SmartRefreshLayout
) {
    if (isRefresh) {
        // A refresh replaces the adapter contents with a mutable copy, and load-more appends. Null
        // beans leave the list untouched but still end the spinner.
        beans?.let { adapter.setNewInstance(it.toMutableList()) }
        srlRecommend.finishRefresh()
    } else {
        beans?.let { adapter.addData(it) }
        srlRecommend.finishLoadMore()
    }
    if (isNoMore) srlRecommend.setNoMoreData(true)
}
