package com.ralsadex.bmcomm.bean

import androidx.annotation.Keep
import com.ralsadex.bmcomm.ui.adapter.AddressDateTimeInfo

/**
 * 轨迹信息
 * @param AcceptTime String	物流状态发生时间
 * @param AcceptStation String	内容
 * @param Location String	所在城市
 * @param Action String	动作码
 */
@Keep
data class LogisticsTracesInfo(
    val AcceptTime: String?,
    val AcceptStation: String?,
    val Location: String?,
    val Action: String?
): AddressDateTimeInfo {
    /**
     * Null AcceptStation and AcceptTime become empty strings because address and dateTime are
     * non-null.
     */
    override fun getAddress(): String = AcceptStation?:""
    override fun getDateTime(): String = AcceptTime?:""
}
