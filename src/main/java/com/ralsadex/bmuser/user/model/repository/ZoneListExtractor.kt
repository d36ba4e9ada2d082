/*
 * Unwraps a zone list response to its data list; loadZoneList uses it as its map step.
 */
package com.ralsadex.bmuser.user.model.repository

import com.ralsadex.bmnetwork.bean.WrappedListResult
import com.ralsadex.bmuser.user.model.bean.ZoneBean

/**
 * 提取专区列表的 data
 */
internal object ZoneListExtractor : (WrappedListResult<ZoneBean>) -> List<ZoneBean> {

    override operator fun invoke(t: WrappedListResult<ZoneBean>): List<ZoneBean> = t.data
}
