/*
 * A generic OTA bean that extends MccDeviceOtaDetailBean with a nullable children list of type T.
 */
package com.ralsadex.bmiot.widgets.scpgroup

import androidx.annotation.Keep

@Keep
open class BaseOtaDeviceLevelBean<T> : MccDeviceOtaDetailBean {
    var children: List<T>? = null

    constructor()

    constructor(
        children: List<T??>?,
    ) {
        this.children = children as List<T>?
    }
}
