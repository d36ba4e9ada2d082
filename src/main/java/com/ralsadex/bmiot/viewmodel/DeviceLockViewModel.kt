/*
 * Connects a device-lock screen to DeviceLockRepository. initRepository must run before deviceLock
 * or lockCheck, because repository is lateinit and reading it earlier throws.
 */
package com.ralsadex.bmiot.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmiot.model.DeviceLockRepository

class DeviceLockViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Shared by every deviceLock call, so observers see only the latest result.
     */
    val deviceLockResult = MutableLiveData<Pair<Boolean, String?>>()

    lateinit var repository: DeviceLockRepository

    override fun initRepository(owner: LifecycleOwner) {
        repository = DeviceLockRepository(owner)
    }

    fun deviceLock(id: String?,
                   lockType: String?,
                   safePwd: String?,
                   safeQuestionTaskId: String?,
                   isSwitch: Boolean,
                   pwd: String?) {
        repository.requestDeviceLock(id,lockType,safePwd,safeQuestionTaskId,isSwitch,pwd){
            deviceLockResult.value = it
        }
    }

    /**
     * Each call returns its own LiveData, so results from separate checks do not overwrite one
     * another.
     */
    fun lockCheck(id: String?, pwd: String?): MutableLiveData<Pair<Boolean, String?>> {
        val deviceLockCheck = MutableLiveData<Pair<Boolean, String?>>()
        repository.checkUnlockPermission(
                id,
                pwd,
                LockCheckObserver(deviceLockCheck)
        )
        return deviceLockCheck
    }
}
