package com.ralsadex.bmcomm.bean

import androidx.annotation.Keep

/**
 *EBusinessID	String	用户业务ID
ShipperCode	String	物流公司编码
Success	Boolean	成功与否
LogisticCode	String	物流运单号
State	String	物流状态
StateEx	String	物流状态扩展
Location	String	所在城市
Reason	String	失败原因
Traces	List	物流轨迹信息

 */
@Keep
data class LogisticsDetail(
    val EBusinessID: String?,
    val ShipperCode: String?,
    val Success: Boolean = false,
    val LogisticCode: String?,
    val State: String?,
    val StateEx: String?,
    val Location: String?,
    val Reason: String?,
    val Traces: List<LogisticsTracesInfo>?
)
