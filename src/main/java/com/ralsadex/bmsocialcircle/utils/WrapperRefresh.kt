/*
 * Applies a paged result to a list adapter and settles the refresh layout. A refresh replaces the
 * list and a load-more appends to it, while a failure closes whichever action was running as
 * unsuccessful.
 */
package com.ralsadex.bmsocialcircle.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralsadex.bmsocialcircle.model.bean.WrapperBean

fun <T : List<Y>, Y> loadWrapperData(
    wrapper: WrapperBean<T>,
    adapter: BaseQuickAdapter<Y, *>,
    srlRecommend: SmartRefreshLayout
) {
    if (wrapper.isRefresh) {
        // Null beans leave the adapter unchanged but still finish the refresh. The list is copied
        // into a new mutable list before it is handed over.
        wrapper.beans?.let {
            adapter.setNewInstance(it.toMutableList())
        }
        srlRecommend.finishRefresh()
    } else {
        wrapper.beans?.let {
            adapter.addData(it)
        }
        srlRecommend.finishLoadMore()
    }
    // The no-more state is only ever set here, never cleared.
    if (wrapper.isNoMore) {
        srlRecommend.setNoMoreData(true)
    }
}

fun <T : List<Y>, Y> finishWrapperRefresh(
    wrapper: WrapperBean<T>,
    srlRecommend: SmartRefreshLayout
) {
    if (wrapper.isRefresh) {
        // Passing false marks the refresh or load-more as failed.
        srlRecommend.finishRefresh(false)
    } else {
        srlRecommend.finishLoadMore(false)
    }
}

/**
 * The same as loadWrapperData(wrapper, adapter, srlRecommend), with the wrapper as receiver.
 */
@JvmName("loadWrapperDataTo")
fun <T : List<Y>, Y> WrapperBean<T>.loadWrapperData(
    adapter: BaseQuickAdapter<Y, *>,
    srlRecommend: SmartRefreshLayout
) = loadWrapperData(this, adapter, srlRecommend)

/**
 * The same as finishWrapperRefresh(wrapper, srlRecommend), with the wrapper as receiver.
 */
@JvmName("finishWrapperRefreshOf")
fun <T : List<Y>, Y> WrapperBean<T>.finishWrapperRefresh(srlRecommend: SmartRefreshLayout) =
    finishWrapperRefresh(this, srlRecommend)
