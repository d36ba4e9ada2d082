/*
 * Sends a recipient name and mail address to the server through sendPersonMail on UserApi. The
 * request is built with TclIotApi, uses MainApi schedulers, delivers on the main thread and is
 * bound to the owner's lifecycle. PersonalDownloadObserver then hands the response or the error
 * straight to the LoadCallback.
 */
package com.ralsadex.bmuser.user.model.repository

import androidx.lifecycle.LifecycleOwner
import app.user.api.UserApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Unlike the other repositories here, the owner must be non-null.
 */
class PersonalDownloadRepository(owner: LifecycleOwner) : LifecycleRepository(
    owner
) {
    fun sendDownloadRequest(recipientName:String,recipientMail:String,callback: LoadCallback<ApiResponse>){
        // The body has the keys recipientName and recipientMail, with both values passed through
        // unchanged and unchecked.
        val map = mapOf<String, String>("recipientName" to recipientName, "recipientMail" to recipientMail)
        val observable = TclIotApi.getService(UserApi::class.java).sendPersonMail(map)
        observable.compose(MainApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<ApiResponse>())
            .subscribe(PersonalDownloadObserver(callback))
    }
    class PersonalDownloadObserver(private val callback: LoadCallback<ApiResponse>) :
        BaseObserver<ApiResponse>(){
        override fun onSuccess(t: ApiResponse) {
            callback.onLoadSuccess(t)
        }

        override fun onFailure(throwable: Throwable) {
            callback.onLoadFailed(throwable)
        }

    }
}
