/*
 * Unwraps the data field of an ObjectPayload<DeviceDetailBean>, so the subscriber in
 * loadDeviceDetail receives the bean itself.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmnetwork.bean.ObjectPayload
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean

/** 从 ObjectPayload<DeviceDetailBean> 中提取 data 字段，用于获取设备详情 */
internal object DeviceDetailMapper : (ObjectPayload<DeviceDetailBean>) -> DeviceDetailBean {
    override fun invoke(payload: ObjectPayload<DeviceDetailBean>): DeviceDetailBean = payload.data
}
