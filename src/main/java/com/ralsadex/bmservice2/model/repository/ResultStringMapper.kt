package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmnetwork.bean.ObjectPayload

/** 从 ObjectPayload<String> 中提取 data 字段，null 时返回空串，用于 syncIotDevice 场景 */
internal object ResultStringMapper : (ObjectPayload<String>) -> String {
    /**
     * Success always carries a string, which is empty when the response has no data.
     */
    override fun invoke(payload: ObjectPayload<String>): String = payload.data ?: ""
}
