/*
 * Open base ViewModel that only holds shared UnPeekLiveDataV1 state and no repository:
 * LoadMoreState values in an ArrayMap keyed by Int, an off-shelf flag, a child reload flag and the
 * current child index.
 */
package com.ralsadex.bmdiscover.viewmodel

import android.app.Application
import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1

/**
 * 描述 : 商家商品详情  层级关系ViewModel 基类
 */
open class ProductDetailPCViewModel(application: Application) : BaseViewModel(application) {
    enum class LoadMoreState {
        LOADMORE_COMPLETE, LOADMORE_END, LOADMORE_FAIL, LOADMORE_ENABLE, LOADMORE_DISENABLE
    }

    /**
     * 加载状态   值:LoadMoreState
     */
    val parentChildData = UnPeekLiveDataV1<ArrayMap<Int, LoadMoreState>>()

    /**
     * 下架
     */
    val productOffShelf = UnPeekLiveDataV1<Boolean>()


    /**
     * 刷新子Fragment
     */
    val childReload = UnPeekLiveDataV1<Boolean>()

    /**
     * 当前 子Fragment 索引
     */
    val curChildIndex = UnPeekLiveDataV1<Int>()

    /**
     * Creates nothing; subclasses can override it to add a repository.
     */
    override fun initRepository(owner: LifecycleOwner) {
    }
}
