/*
 * Resolves a device's MAC address from its id, first from the locally cached list of bound devices
 * and, only if nothing is found there, from a server request. getMac builds one Rx chain: cache
 * lookup, optional network fallback through fetchMacFromServer, a check that rejects an empty
 * result, then scheduling, delivery on the main thread and binding through bindLifecycle to the
 * owner passed to the constructor. The caller gets the result only through the CallBack.
 */
package com.example.bmlogplatform.log.model

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.DeviceExpandInfoUtils
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.liblog.TLog
import io.reactivex.Observable
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class DiagnosisRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    companion object

    /**
     * Sends the id as a one-element deviceIds list and takes the mac of the first returned device;
     * a null data, devices or mac becomes an empty string, which getMac then treats as an error.
     */
    private fun fetchMacFromServer(deviceId: String): Observable<String> {
        val params = hashMapOf<String, Any>()
        params["deviceIds"] = listOf(deviceId)
        return TclIotApi.getService(FeedbackApi::class.java)
            .getDevExpandInfo(
                "v1/commons/get_dev_expand_info",
                params
            )
            .map { it.data?.devices?.get(0)?.mac.orEmpty() }
    }

    /**
     * back may be null, in which case the outcome is only logged.
     */
    fun getMac(deviceId: String, back: CallBack<String>?) {
        // fromCallable defers reading the cache until subscription instead of doing it when the
        // chain is built.
        Observable
            .fromCallable {
                // Look up the mac among the locally cached bound devices; the last match wins
                val hasBindDevExpandInfo = DeviceExpandInfoUtils.getHasBindDevExpandInfo()
                var mac = ""
                for (expandInfoBean in hasBindDevExpandInfo) {
                    if (deviceId == expandInfoBean.deviceId) {
                        mac = expandInfoBean.mac
                    }
                }
                mac
            }
            .flatMap { cacheMac ->
                if (cacheMac.isNotEmpty()) {
                    TLog.d("<Diagnosis>DiagnosisRepository", "user cache mac $cacheMac")
                    Observable.just(cacheMac)
                } else {
                    TLog.d("<Diagnosis>DiagnosisRepository", "request mac by deviceId :$deviceId")
                    fetchMacFromServer(deviceId)
                }
            }
            .map {
                // An empty server result is turned into an exception so that it reaches onFailure,
                // not onSuccess.
                if (it.isEmpty()) {
                    TLog.d("<Diagnosis>DiagnosisRepository", "mac is empty")
                    throw IllegalArgumentException("empty mac")
                }
                return@map it
            }
            .compose(MainApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(t: String?) {
                    TLog.d("<Diagnosis>DiagnosisRepository", "get mac success =$t")
                    back?.onSuccess(t)
                }

                override fun onFailure(e: Throwable?) {
                    TLog.d("<Diagnosis>DiagnosisRepository", "get mac fail =${e?.message}")
                    // Every failure, whether a network error or an empty mac, is reported with the
                    // fixed code -1 and the exception message, which may be null.
                    back?.onFail(-1, e?.message)
                }

            })
    }

}
