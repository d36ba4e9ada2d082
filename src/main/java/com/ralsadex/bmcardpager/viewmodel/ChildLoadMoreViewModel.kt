/*
 * Holds shared load-more state for child lists: parentChildData carries an ArrayMap from Int keys
 * to LoadMoreState values, and the enum lists the states a list can be put into.
 */
package com.ralsadex.bmcardpager.viewmodel

import android.app.Application
import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1

class ChildLoadMoreViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each Int key maps to the load-more state for that entry; a whole map is posted as one value.
     */
    val parentChildData = UnPeekLiveDataV1<ArrayMap<Int, LoadMoreState>>()

    override fun initRepository(owner: LifecycleOwner) {
    }

    // 加载更多状态
    enum class LoadMoreState {
        // 加载更多完成,关闭加载刷新
        LOADMORE_COMPLETE,

        // 加载更多完成,没有更多了
        LOADMORE_END,

        //加载更多失败
        LOADMORE_FAIL,

        //加载更多使能
        LOADMORE_ENABLE,

        //加载更多不可用
        LOADMORE_DISENABLE
    }
}
