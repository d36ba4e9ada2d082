/*
 * Returns the data field of an ObjectPayload<MainServiceProBean> unchanged, as the map step in
 * loadMainServicePro.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmnetwork.bean.ObjectPayload
import com.ralsadex.bmservice2.model.bean.MainServiceProBean

/** 从 ObjectPayload<MainServiceProBean> 中提取 data 字段 */
internal object MainServiceProMapper : (ObjectPayload<MainServiceProBean>) -> MainServiceProBean {
    override fun invoke(payload: ObjectPayload<MainServiceProBean>): MainServiceProBean = payload.data
}
