/*
 * Pass-through map step that returns the DetailData response unchanged.
 */
package com.ralsadex.bmscreen.model.repository

import com.ralsadex.bmscreen.model.bean.DetailData

internal object DetailDataIdentity : Function1<DetailData, DetailData> {
    override fun invoke(p1: DetailData): DetailData = p1
}
