/*
 * Forwards customer ticket requests to a lazily created CustomerRepository and hands the caller's
 * callback through unchanged, so initRepository has nothing to set up.
 */
package com.ralsadex.bmservice2.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import customer.CustomerRepository
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback

class CustomerViewModel(application: Application) : BaseViewModel(application) {
    private val repository: CustomerRepository by lazy { CustomerRepository() }
    override fun initRepository(owner: LifecycleOwner) {
    }

    fun getCustomerTicket(callback: LoadCallback<String>) {
        repository.loadCustomerTicket(callback)
    }
}
