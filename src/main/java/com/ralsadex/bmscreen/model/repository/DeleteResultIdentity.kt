/*
 * Pass-through map step that returns the deletion response bean unchanged, with nothing unwrapped.
 */
package com.ralsadex.bmscreen.model.repository

import com.ralsadex.bmscreen.model.bean.HistoryBaseBean

internal object DeleteResultIdentity : Function1<HistoryBaseBean<Any>, HistoryBaseBean<Any>> {
    override fun invoke(p1: HistoryBaseBean<Any>): HistoryBaseBean<Any> = p1
}
