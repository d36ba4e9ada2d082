/*
 * Removes the list wrapper from a logistics response and returns its data list, which may be null,
 * so a map step emits the list itself.
 */
package com.ralsadex.bmpvaftersale.model.repostory

import com.ralsadex.bmnetwork.bean.ListServiceResult
import com.ralsadex.bmpvaftersale.model.bean.LogisticInfo

internal object LogisticListPayloadExtractor : Function1<ListServiceResult<LogisticInfo>, List<LogisticInfo>?> {
    override fun invoke(listServiceResult: ListServiceResult<LogisticInfo>): List<LogisticInfo>? {
        return listServiceResult.data
    }
}
