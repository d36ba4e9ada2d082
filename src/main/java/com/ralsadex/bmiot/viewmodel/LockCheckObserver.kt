/*
 * Callback that writes each lock-check result into its LiveData through setValue, so it must run
 * on the main thread.
 */
package com.ralsadex.bmiot.viewmodel

import androidx.lifecycle.MutableLiveData

class LockCheckObserver(private val deviceLockCheck: MutableLiveData<Pair<Boolean, String?>>) :
        (Pair<Boolean, String?>) -> Unit {

    fun onResult(it: Pair<Boolean, String?>) {
        deviceLockCheck.value = it
    }

    override fun invoke(p1: Pair<Boolean, String?>) {
        onResult(p1)
    }

}
