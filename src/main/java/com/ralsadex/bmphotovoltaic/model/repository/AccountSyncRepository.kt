/*
 * Checks through the photovoltaic API whether the current account is a photovoltaic user, and
 * records the answer in WelbeTixStore. The request is skipped when the store already reports that
 * account as one. A shared mapper unwraps the response to its Boolean data, which is written to
 * the store as a side step. The result then goes to an observer whose handlers take no action, so
 * the store write is the only effect of a call.
 */
package com.ralsadex.bmphotovoltaic.model.repository

import app.photovoltaic.api.PhotovoltaicApi
import com.ralsadex.bmcomm.base.Repository
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import io.reactivex.functions.Function
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import app.welbetix.WelbeTixStore

/**
 * 数据提供
 */
class AccountSyncRepository : Repository {
    /*
     * 同步账号的光伏用户状态
     */
    fun syncAccount(accountId: String) {
        // A true value short-circuits here, while a false one still triggers a fresh check.
        if (WelbeTixStore.isPvUserCur(accountId)) return

        TclPlusApi.getService(PhotovoltaicApi::class.java)
            .checkUser()
            .compose(TclPlusApi.getInstance().applySchedulers())
            .map(BooleanResultMapper.getInstance())
            .doOnNext {
                // This runs before observeOn, so the store write happens on the upstream scheduler
                // rather than on the main thread.
                WelbeTixStore.setPvUserCur(it, accountId)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AccountSyncObserver())
    }

    private class BooleanResultMapper private constructor() :
        Function<ObjectServiceResult<Boolean>, Boolean> {
        override fun apply(response: ObjectServiceResult<Boolean>): Boolean {
            return response.data
        }

        companion object {
            private val instance = BooleanResultMapper()

            fun getInstance(): BooleanResultMapper = instance
        }
    }

    private class AccountSyncObserver : BaseObserver<Boolean>() {
        override fun onSuccess(isBind: Boolean) {
        }

        override fun onFailure(e: Throwable?) {
        }
    }
}
