/*
 * Delivers the converted parent OTA total data to a LoadCallback as the final stage of that
 * request chain, passing nulls and errors through without any checks.
 */
package com.ralsadex.bmiot.model

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot.widgets.scpgroup.DeviceParentOtaTotalData

class ParentOtaTotalDataObserver(private val callback: LoadCallback<DeviceParentOtaTotalData>) :
    BaseObserver<DeviceParentOtaTotalData>() {

    override fun onSuccess(data: DeviceParentOtaTotalData?) {
        callback.onLoadSuccess(data)
    }

    override fun onFailure(e1: Throwable?) {
        callback.onLoadFailed(e1)
    }
}
