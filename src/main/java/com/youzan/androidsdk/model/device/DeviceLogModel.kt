/*
 * Holds a device id and ftTime string, which Gson serializes under the same names.
 */
package com.youzan.androidsdk.model.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DeviceLogModel {
    @SerializedName("uuid")
    var uuid: String = ""

    @SerializedName("ftTime")
    var ftTime: String = ""
}
