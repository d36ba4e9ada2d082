/*
 * Runs keyword store searches for SearchStoresFragment and holds the key that triggers them.
 */
package com.ralsadex.bmnearstores.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmnearstores.model.bean.StoresBean
import com.ralsadex.bmnearstores.model.repository.CalbeMexRepository

/**
 * 搜索信息页面到 ViewModel
 */
class SearchStoresViewModel(application: Application) : BaseViewModel(application) {

    private var repository: CalbeMexRepository? = null

    val storesListData: UnPeekLiveDataV1<List<StoresBean>?> = UnPeekLiveDataV1()

    val searchKeyListData: UnPeekLiveDataV1<String> = UnPeekLiveDataV1()

    /**
     * Success publishes the returned list and failure publishes null; before initRepository
     * nothing is requested or published.
     */
    fun getStoreByKey(keyWord: String) {
        repository?.searchStoresByKeyword(keyWord, object : LoadCallback<List<StoresBean>> {
            override fun onLoadSuccess(data: List<StoresBean>?) {
                storesListData.value = data
            }

            override fun onLoadFailed(throwable: Throwable?) {
                storesListData.value = null
            }
        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        repository = CalbeMexRepository(owner)
    }
}
