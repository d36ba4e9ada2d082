/*
 * Forwards an account id to AccountSyncRepository.syncAccount; no result comes back through this
 * class, and because the repository is built with the view model, initRepository has nothing to
 * set up.
 */
package com.ralsadex.bmphotovoltaic.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmphotovoltaic.model.repository.AccountSyncRepository

class PhotovoltaicInitialViewModel(application: Application) : BaseViewModel(application) {
    private val repository = AccountSyncRepository()

    override fun initRepository(owner: LifecycleOwner) {

    }

    /**
     * 向服务器请求是否是光伏用户
     */
    fun requestIsPvUser(accountId: String) {
        repository.syncAccount(accountId)
    }
}
