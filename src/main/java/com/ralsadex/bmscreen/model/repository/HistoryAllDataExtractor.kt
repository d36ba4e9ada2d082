/*
 * Unwraps HistoryAllData from its HistoryBaseBean for use as a map step. A null data throws
 * NullPointerException, which the chain turns into an error.
 */
package com.ralsadex.bmscreen.model.repository

import com.ralsadex.bmscreen.model.bean.HistoryAllData
import com.ralsadex.bmscreen.model.bean.HistoryBaseBean

internal object HistoryAllDataExtractor : Function1<HistoryBaseBean<HistoryAllData>, HistoryAllData> {
    override fun invoke(p1: HistoryBaseBean<HistoryAllData>): HistoryAllData = p1.data!!
}
