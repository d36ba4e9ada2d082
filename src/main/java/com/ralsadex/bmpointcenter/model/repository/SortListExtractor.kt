/*
 * Unwraps a list response by returning its data list as is, without filtering.
 */
package com.ralsadex.bmpointcenter.model.repository

import com.ralsadex.bmnetwork.bean.ListServiceResult
import com.ralsadex.bmpointcenter.model.bean.PointMallSortEntity

internal object SortListExtractor : Function1<ListServiceResult<PointMallSortEntity>, List<PointMallSortEntity>> {
    override fun invoke(it: ListServiceResult<PointMallSortEntity>): List<PointMallSortEntity> {
        return it.data
    }

}
