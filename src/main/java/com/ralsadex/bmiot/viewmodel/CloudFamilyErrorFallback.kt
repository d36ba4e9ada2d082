/*
 * Turns any error from the cloud family query into an empty list after logging it.
 */
package com.ralsadex.bmiot.viewmodel

import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.liblog.TLog

internal val CloudFamilyErrorFallback = { it: Throwable ->
    TLog.e("IotInitialViewModel", "queryAllFamily onErrorReturn")
    emptyList<FamilySimpleInfo>()
}
