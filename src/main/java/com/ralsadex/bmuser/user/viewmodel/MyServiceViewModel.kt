/*
 * Loads the user's service sectors through MyServiceRepository. Successful lists go to
 * myServiceListData and failures to myServiceLoadFailed. Before initRepository, getSectorList does
 * nothing because productRepository is null.
 */
package com.ralsadex.bmuser.user.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmuser.user.model.bean.LoadListFailedBean
import com.ralsadex.bmuser.user.model.bean.MyServiceBean
import com.ralsadex.bmuser.user.model.repository.MyServiceRepository

class MyServiceViewModel(application: Application) : BaseViewModel(application) {
    val myServiceListData = BetterUnPeekLiveData<List<MyServiceBean>>()
    val myServiceLoadFailed = BetterUnPeekLiveData<LoadListFailedBean>()
    private var productRepository: MyServiceRepository? = null
    override fun initRepository(owner: LifecycleOwner) {
        productRepository = MyServiceRepository(owner)
    }

    fun getSectorList() {
        productRepository?.loadMyServices(object :
            LoadCallback<List<MyServiceBean>> {
            override fun onLoadSuccess(list: List<MyServiceBean>?) {
                // A null list is ignored. It leaves the previous value in place and sends no
                // failure event.
                list?.let {
                    myServiceListData.value = it
                }
            }

            override fun onLoadFailed(e: Throwable?) {
                // The throwable is wrapped so observers get the cause.
                myServiceLoadFailed.value = LoadListFailedBean(e)
            }
        })
    }
}
