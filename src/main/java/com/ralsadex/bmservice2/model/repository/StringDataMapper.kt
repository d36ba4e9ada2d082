package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmnetwork.bean.ObjectPayload

/** 从 ObjectPayload<String> 中提取 data 字段，null 时返回空串 */
internal object StringDataMapper : (ObjectPayload<String>) -> String {
    /**
     * Success therefore always carries a string, which is empty when the server sent no data.
     */
    override fun invoke(payload: ObjectPayload<String>): String = payload.data ?: ""
}
