/*
 * Asks the account service whether a phone number has YouZan authorization and reports the answer
 * as a Boolean. The request is made on the account API's schedulers, reduced to a flag, delivered
 * on the main thread and bound to the owner's lifecycle, so it stops with that owner.
 */
package com.ralsadex.bmweb.webview.repository

import androidx.lifecycle.LifecycleOwner
import app.account2.AccountApi
import app.account2.AccountApi2
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class YzRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {
    /**
     * A missing data object or a null flag both count as not authorized. Only a thrown error
     * reaches onLoadFailed.
     */
    fun checkAuth(phone: String, callback: LoadCallback<Boolean>) {
        AccountApi2.getService(AccountApi::class.java)
            .checkYouZanAuthStatus(phone)
            .compose(AccountApi2.applySchedulers())
            .map<Boolean?> {
                    // Data may be null, so it is resolved to a non-null value before emitting.
                    accountInfo -> accountInfo.data?.isAuthorized ?: false
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<Boolean?>())
            .subscribe(object : BaseObserver<Boolean?>() {
                override fun onSuccess(status: Boolean?) {
                    // A second null guard, so the callback always receives true or false and never
                    // null.
                    callback.onLoadSuccess(status ?: false)
                }

                override fun onFailure(e: Throwable?) {
                    // Network and parsing errors are passed to the caller unchanged.
                    callback.onLoadFailed(e)
                }
            })
    }
}
