/*
 * Holds one tracking step and shows it through AddressDateTimeInfo, giving AcceptStation as the
 * address and AcceptTime as the date-time.
 */
package com.ralsadex.bmpvaftersale.model.bean

import androidx.annotation.Keep
import com.ralsadex.bmcomm.ui.adapter.AddressDateTimeInfo

@Keep
data class Trace(
    val AcceptStation: String,
    val AcceptTime: String,
    val Action: String,
    val Location: String
) : AddressDateTimeInfo {
    override fun getAddress(): String? {
        return AcceptStation
    }

    override fun getDateTime(): String? {
        return AcceptTime
    }

}
