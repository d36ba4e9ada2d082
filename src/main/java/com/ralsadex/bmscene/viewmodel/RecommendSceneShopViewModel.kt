/*
 * Loads recommended scene shops for a set of tags and hands them to the caller through a new
 * LiveData on each call. initRepository must run before getShopList, because repository is
 * lateinit.
 */
package com.ralsadex.bmscene.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmscene.entitys.RecommendSceneShopBean
import com.ralsadex.bmscene.model.RecommendSceneRepository

class RecommendSceneShopViewModel(application: Application) : BaseViewModel(application) {
    lateinit var repository: RecommendSceneRepository

    override fun initRepository(owner: LifecycleOwner) {
        repository = RecommendSceneRepository(owner)
    }

    /**
     * tags is passed through unchanged and may be null. Both a failure and a null result set null,
     * and setValue requires the callback to arrive on the main thread.
     */
    fun getShopList(tags: ArrayList<String>?): MutableLiveData<List<RecommendSceneShopBean>> {
        var shopList = MutableLiveData<List<RecommendSceneShopBean>>()
        repository.loadRecommendShops(tags, object : LoadCallback<List<RecommendSceneShopBean>?> {
            override fun onLoadSuccess(retBean: List<RecommendSceneShopBean>?) {
                shopList.value = retBean
            }

            override fun onLoadFailed(error: Throwable?) {
                shopList.value = null
            }
        })
        return shopList
    }
}
