/*
 * Returns the data field of an ObjectPayload<AddDeviceBean> as is, as the map step in
 * addManualDevice's request chain.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmnetwork.bean.ObjectPayload
import com.ralsadex.bmservice2.model.bean.AddDeviceBean

/** 从 ObjectPayload<AddDeviceBean> 中提取 data 字段，用于设备添加 */
internal object AddDeviceMapper : (ObjectPayload<AddDeviceBean>) -> AddDeviceBean {
    override fun invoke(payload: ObjectPayload<AddDeviceBean>): AddDeviceBean = payload.data
}
