/*
 * Pass-through map step that returns the DetailPlayListData response unchanged, with nothing
 * unwrapped.
 */
package com.ralsadex.bmscreen.model.repository

import com.ralsadex.bmscreen.model.bean.DetailPlayListData

internal object DetailPlayListIdentity : Function1<DetailPlayListData, DetailPlayListData> {
    override fun invoke(p1: DetailPlayListData): DetailPlayListData = p1
}
