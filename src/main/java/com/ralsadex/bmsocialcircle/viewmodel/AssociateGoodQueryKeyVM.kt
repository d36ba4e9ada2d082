/*
 * Holds two live-data channels and no repository. One carries a goods query key out to its
 * observers; the other carries a Boolean back once a result is in.
 */
package com.ralsadex.bmsocialcircle.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData

/**
 * 发射搜索商品关键词，收到结果
 */
class AssociateGoodQueryKeyVM(
    application: Application
) : BaseViewModel(application) {
    /**
     * Left empty because this model only relays values and fetches nothing.
     */
    override fun initRepository(owner: LifecycleOwner) {
    }

    /**
     * 查询商品联想的发射
     */
    val queryKeyLiveData = BetterUnPeekLiveData<String?>()

    /**
     * 查询商品联想的结果
     */
    val queryResultLiveData = BetterUnPeekLiveData<Boolean>()
}
