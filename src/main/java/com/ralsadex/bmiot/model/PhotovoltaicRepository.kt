/*
 * Loads photovoltaic data for a lifecycle owner. The request runs through the ad HTTP client, and
 * its ServiceData wrapper is unwrapped. The result reaches the caller's callback through an
 * observer that treats a null bean as a failure.
 */
package com.ralsadex.bmiot.model

import ad.AdHttpClient
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmiotcommon.bean.PhotoVoltaicBean
import com.uber.autodispose.ObservableSubscribeProxy
import photovoltaic.PhotovoltaicApi
import io.reactivex.android.schedulers.AndroidSchedulers

class PhotovoltaicRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * 获取光伏信息
     */
    fun loadPhotovoltaicData(callback: LoadCallback<PhotoVoltaicBean>) {
        // Delivery switches to the Android main thread before the lifecycle-bound subscribe, so
        // the observer's callbacks run there.
        AdHttpClient.getService(PhotovoltaicApi::class.java).getPhotovoltaicData()
            .map(PhotovoltaicDataExtractor)
            .compose(AdHttpClient.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<PhotoVoltaicBean>>(bindLifecycle())
            .subscribe(PhotovoltaicCallbackObserver(callback))
    }
}
