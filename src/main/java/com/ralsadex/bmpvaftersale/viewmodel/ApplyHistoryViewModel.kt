/*
 * Loads the after-sale application history for one order and publishes it in historyListLiveData
 * as a Result. initRepository must run before getApplyHistory.
 */
package com.ralsadex.bmpvaftersale.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmpvaftersale.model.bean.PVHistoryBean
import com.ralsadex.bmpvaftersale.model.repostory.PVAftersaleRepository

class ApplyHistoryViewModel(app: Application) : BaseViewModel(app) {
    private lateinit var repository: PVAftersaleRepository

    val historyListLiveData = BetterUnPeekLiveData<Result<List<PVHistoryBean>?>>()

    override fun initRepository(owner: LifecycleOwner) {
        repository = PVAftersaleRepository(owner)
    }

    fun getApplyHistory(orderSn: String) {
        repository.fetchPVHistory(orderSn, object : LoadCallback<List<PVHistoryBean>> {
            override fun onLoadSuccess(result: List<PVHistoryBean>?) {
                // A success may carry a null list, so observers must handle null inside a
                // successful Result.
                historyListLiveData.value = Result.success(result)
            }

            override fun onLoadFailed(e: Throwable) {
                historyListLiveData.value = Result.failure(e)
            }
        })
    }

}
