/*
 * Carries a device's identity and plugin settings as plain strings, and can turn the plugin fields
 * into an AppInfos.
 */
package com.obratix.repository.bean

import androidx.annotation.Keep

/**
 * description: iot设备信息
 */

@Keep
class IotConfigBean(
    var deviceId: String,
    var productKey: String,
    var TSLVersion: String,
    var plugInType: String,
    var plugInVersion: String,
    var plugInUrl: String,
    var packageName: String,
    var minSdkVersion: String
){
    /**
     * 转化为AppInfos
     */
    fun copy():AppInfos{
        // Passes only plugInType, packageName, plugInVersion and plugInUrl on; other slots get
        // empty strings or null, so deviceId, productKey, TSLVersion and minSdkVersion are
        // dropped.
        return AppInfos("",plugInType,packageName,"","",plugInVersion,plugInUrl,null)
    }

    override fun toString(): String {
        return "IotConfigBean(deviceId='$deviceId', productKey='$productKey', TSLVersion='$TSLVersion', plugInType='$plugInType', plugInVersion='$plugInVersion', plugInUrl='$plugInUrl', packageName='$packageName', minSdkVersion='$minSdkVersion')"
    }


}
