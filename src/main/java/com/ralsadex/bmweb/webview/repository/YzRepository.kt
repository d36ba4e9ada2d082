package com.ralsadex.bmweb.webview.repository

import androidx.lifecycle.LifecycleOwner
import app.account.AuthStatus
import app.account2.AccountApi
import app.account2.AccountApi2
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class YzRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {
    /**
     * Reports whether the phone is authorized. A missing status or a null isAuthorized gives
     * false. Request errors go to onLoadFailed.
     */
    fun checkAuth(phone: String, callback: LoadCallback<Boolean>) {
        AccountApi2.getService(AccountApi::class.java)
            .checkYouZanAuthStatus(phone)
            .compose(AccountApi2.applySchedulers())
            .map<AuthStatus?> {
                    // Data may be null, which is why the mapped type is nullable.
                    accountInfo -> accountInfo.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<AuthStatus?>())
            .subscribe(object : BaseObserver<AuthStatus?>() {
                override fun onSuccess(status: AuthStatus?) {
                    callback.onLoadSuccess(status?.isAuthorized?: false)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }
}
