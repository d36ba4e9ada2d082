/*
 * Binds an air box device through the repository and publishes the outcome as a Result in LiveData
 * for the UI to observe. initRepository must run before bindAirBox, because the repository is
 * created only there.
 */
package com.ralsadex.qpairbox.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.qpairbox.model.bean.AirBoxBindInfo
import com.ralsadex.qpairbox.model.repository.AirBoxRepository
import java.net.ConnectException

class AirBoxViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Stays null until initRepository runs; until then bindAirBox does nothing and no result is
     * posted.
     */
    private var airBoxRepository: AirBoxRepository? = null

    private val _bindAirBoxResult = MutableLiveData<Result<AirBoxBindInfo>>()
    val bindAirBoxResult: LiveData<Result<AirBoxBindInfo>>
        get() = _bindAirBoxResult

    fun bindAirBox(deviceToken: String, productKey: String) {
        airBoxRepository?.bindAirBox(
            deviceToken,
            productKey,
            object : CallBack<AirBoxBindInfo> {
                override fun onSuccess(data: AirBoxBindInfo?) {
                    // A success callback with no data is posted as a failure, so every posted
                    // success holds a non-null value.
                    if (data == null) {
                        _bindAirBoxResult.setValue(Result.failure(Throwable("data is null")))
                    } else {
                        _bindAirBoxResult.setValue(Result.success(data))
                    }
                }

                // Code 1004 is wrapped in a ConnectException so observers can tell a network error
                // from other failures by its type.
                override fun onFail(code: Int, m: String?) {
                    // 1004: network error
                    if (code == 1004)
                        _bindAirBoxResult.setValue(Result.failure(ConnectException(m)))
                    else _bindAirBoxResult.setValue(Result.failure(Throwable(m)))
                }
            })
    }

    override fun initRepository(listener: LifecycleOwner) {
        airBoxRepository = AirBoxRepository(listener)
    }
}
