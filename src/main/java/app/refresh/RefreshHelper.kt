/*
 * Applies one page of list results to an adapter and ends the matching refresh or load-more
 * animation of a SmartRefreshLayout, chosen by the wrapper's isRefresh flag. A refresh replaces
 * the adapter's items and a load-more appends to them. Null beans leave the adapter unchanged but
 * still finish the animation.
 */
package app.refresh

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralsadex.bmdiscover.model.bean.WrapperBean
import com.ralsadex.bmdiscover.ui.base.BaseBindingAdapter

fun <T : List<Bean>, Bean> applyRefreshResult(
    wrapper: WrapperBean<T>,
    adapter: BaseQuickAdapter<Bean, *>,
    srlRecommend: SmartRefreshLayout
) {
    if (wrapper.isRefresh) {
        wrapper.beans?.let { adapter.setNewInstance(it.toMutableList()) }
        srlRecommend.finishRefresh()
    } else {
        wrapper.beans?.let { adapter.addData(it) }
        srlRecommend.finishLoadMore()
    }
    if (wrapper.isNoMore) {
        // Here the no-more-data flag is set 80 ms after posting, whereas the binding variant sets
        // it at once.
        srlRecommend.postDelayed({
            srlRecommend.setNoMoreData(true)
        }, 80)
    }
}

fun <T : List<out Bean?>, Bean> applyBindingRefreshResult(
    wrapper: WrapperBean<T>,
    adapter: BaseBindingAdapter<Bean, *>,
    srlRecommend: SmartRefreshLayout
) {
    if (wrapper.isRefresh) {
        // Null entries are filtered out before the list replaces or extends the adapter data.
        wrapper.beans?.let { adapter.addDataListWithClear(it.filterNotNull()) }
        srlRecommend.finishRefresh()
    } else {
        wrapper.beans?.let { adapter.addDataList(it.filterNotNull()) }
        srlRecommend.finishLoadMore()
    }
    if (wrapper.isNoMore) {
        srlRecommend.setNoMoreData(true)
    }
}

fun <T : List<Bean>, Bean> finishRefreshOrLoad(
    wrapper: WrapperBean<T>,
    srlRecommend: SmartRefreshLayout
) {
    if (wrapper.isRefresh) {
        // Passing false ends the animation as unsuccessful, and the adapter is left untouched.
        srlRecommend.finishRefresh(false)
    } else {
        srlRecommend.finishLoadMore(false)
    }
}
