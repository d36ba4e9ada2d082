/*
 * Loads the user's service list from UserApi by calling getMyServices with the argument 1. The
 * request runs on TclPlusApi schedulers and is delivered on the main thread, bound to the owner's
 * lifecycle. MyServiceObserver unwraps the response for the LoadCallback. The class is open, so
 * subclasses can reuse this flow.
 */
package com.ralsadex.bmuser.user.model.repository

import androidx.lifecycle.LifecycleOwner
import app.user.api.UserApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmuser.user.model.bean.MyServiceBean
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

open class MyServiceRepository(owner: LifecycleOwner?) : LifecycleRepository(
    owner
) {
    fun loadMyServices(callback: LoadCallback<List<MyServiceBean>>) {
        TclPlusApi.getService(UserApi::class.java).getMyServices(1)
            .compose(TclPlusApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<ApiResponse2<List<MyServiceBean>>>())
            .subscribe(MyServiceObserver(callback))
    }

    class MyServiceObserver(
        private val callback: LoadCallback<List<MyServiceBean>>
    ) :
        BaseObserver<ApiResponse2<List<MyServiceBean>>>() {
        /**
         * Only the data list is passed on, and the other fields of the wrapper are dropped.
         */
        override fun onSuccess(listJsonObjData: ApiResponse2<List<MyServiceBean>>) {
            callback.onLoadSuccess(listJsonObjData.data)
        }

        override fun onFailure(throwable: Throwable) {
            callback.onLoadFailed(throwable)
        }

    }
}
