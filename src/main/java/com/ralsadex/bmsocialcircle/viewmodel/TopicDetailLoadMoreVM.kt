/*
 * Holds observable state for loading more child comments: a map from an Int key to a
 * LoadMoreState, plus flags for product off shelf, child reload and the current child index. It
 * sends no requests, so initRepository stays empty.
 */
package com.ralsadex.bmsocialcircle.viewmodel

import android.app.Application
import android.util.ArrayMap

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData

/*
* 子评论加载更多数据
*/
class TopicDetailLoadMoreVM(application: Application) : BaseViewModel(application) {

    enum class LoadMoreState {
        LOAD_MORE_COMPLETE,//加载更多成功
        LOAD_MORE_END,//已经加载到最后
        LOAD_MORE_FAIL,//加载更多失败
        LOAD_MORE_ENABLE,//允许加载更多
        LOAD_MORE_DISENABLE//不允许加载更多
    }

    val parentChildData = BetterUnPeekLiveData<ArrayMap<Int, LoadMoreState>>()
    val productOffShelf = BetterUnPeekLiveData<Boolean>()
    val childReload = BetterUnPeekLiveData<Boolean>()
    val curChildIndex = BetterUnPeekLiveData<Int>()
    override fun initRepository(owner: LifecycleOwner) {

    }
}
