/*
 * Returns the data field of an ObjectServiceResult<Warranty> unchanged, as the map step in
 * loadWarranty.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import com.ralsadex.bmservice2.model.bean.Warranty

/** 从 ObjectServiceResult<Warranty> 中提取 data 字段，用于保修详情 */
internal object WarrantyMapper : (ObjectServiceResult<Warranty>) -> Warranty {
    override fun invoke(payload: ObjectServiceResult<Warranty>): Warranty = payload.data
}
