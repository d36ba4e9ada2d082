/*
 * Fetches the nearby wake-up list, keeps only the entries that match the given device and hands
 * the filtered list to a LoadCallback. The filtering runs in a map step before the schedulers and
 * the lifecycle binding are applied.
 */
package com.ralsadex.bmspeech.model.repository

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ListResultE
import com.ralsadex.bmspeech.model.bean.NearbyWakeUpBean
import network.callback.BaseObserver
import solroVik.SolroVikApi

class NearbyWakeUpRepository(owner: LifecycleOwner?) : LifecycleRepository(owner) {

    fun getNearbyWakeUps(deviceId: String?, callback: LoadCallback<List<NearbyWakeUpBean>>) {
        TclIotApi.getService(SolroVikApi::class.java)
            .getNearbyWakeUp()
            .map { t: ListResultE<NearbyWakeUpBean> ->
                t.data?.filter { item ->
                    var isFirst = false
                    // For example, take items whose deviceId values are a, null and b. A blank
                    // deviceId keeps a and b, while deviceId a keeps only a.
                    if (TextUtils.isEmpty(deviceId)) {
                        // 没有设备id时只保留带设备id的项
                        if (!TextUtils.isEmpty(item.deviceId)) {
                            isFirst = true
                        }
                    } else {
                        // 当前设备id相同才会添加
                        if (TextUtils.equals(item.deviceId, deviceId)) {
                            isFirst = true
                        }
                    }
                    isFirst
                }
            }
            .apply {
                // This subscription is disposed when the owner is destroyed.
                compose(TclIotApi.getInstance().applySchedulersOnUI())
                    .`as`(bindLifecycle())
                    .subscribe(object : BaseObserver<List<NearbyWakeUpBean>>() {
                        override fun onSuccess(data: List<NearbyWakeUpBean>?) {
                            callback.onLoadSuccess(data)
                        }

                        override fun onFailure(e: Throwable) {
                            callback.onLoadFailed(e)
                        }

                    })
            }
    }
}
