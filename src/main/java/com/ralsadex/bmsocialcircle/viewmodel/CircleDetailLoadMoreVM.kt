/*
 * Shares load-more state between views of a circle detail screen through live data only, with no
 * repository. It holds a map from Int keys to LoadMoreState, flags for product off-shelf and for
 * all child replies succeeding, and a current child index. Observers read the values that other
 * views post here.
 */
package com.ralsadex.bmsocialcircle.viewmodel

import android.app.Application
import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData

class CircleDetailLoadMoreVM(application: Application) : BaseViewModel(application) {
    override fun initRepository(owner: LifecycleOwner) {
    }

    /**
     * The load-more states that entries of parentChildData hold.
     */
    enum class LoadMoreState {
        LOAD_MORE_COMPLETE,
        LOAD_MORE_END,
        LOAD_MORE_FAIL,
        LOAD_MORE_ENABLE,
        LOAD_MORE_DISENABLE
    }

    val parentChildData = BetterUnPeekLiveData<ArrayMap<Int, LoadMoreState>>()

    /**
     * 商品下架
     */
    val productOffShelf = BetterUnPeekLiveData<Boolean>()

    /**
     * 二级评论全部回复成功
     */
    val childReload = BetterUnPeekLiveData<Boolean>()
    val curChildIndex = BetterUnPeekLiveData<Int>()
}
