/*
 * Unwraps the Boolean payload of a HistoryBaseBean for use as an Rx map step.
 */
package com.ralsadex.bmscreen.model.repository

import com.ralsadex.bmscreen.model.bean.HistoryBaseBean

internal object BooleanDataExtractor : Function1<HistoryBaseBean<Boolean>, Boolean> {
    /**
     * A null data throws NullPointerException here, and the Rx chain carries it on as an error.
     */
    override fun invoke(p1: HistoryBaseBean<Boolean>): Boolean = p1.data!!
}
