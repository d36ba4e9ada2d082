/*
 * Returns the data field of an ObjectPayload<MainServiceBean> unchanged, as the map step in
 * loadMainService.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmnetwork.bean.ObjectPayload
import com.ralsadex.bmservice2.model.bean.MainServiceBean

/** 从 ObjectPayload<MainServiceBean> 中提取 data 字段 */
internal object MainServiceMapper : (ObjectPayload<MainServiceBean>) -> MainServiceBean {
    override fun invoke(payload: ObjectPayload<MainServiceBean>): MainServiceBean = payload.data
}
