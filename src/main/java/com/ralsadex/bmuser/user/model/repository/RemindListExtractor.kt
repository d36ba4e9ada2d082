/*
 * Unwraps a remind list response to its data list; loadRemindList uses it as its map step.
 */
package com.ralsadex.bmuser.user.model.repository

import com.ralsadex.bmnetwork.bean.WrappedListResult
import com.ralsadex.bmuser.user.model.bean.RemindBean

/**
 * 提取会员提醒列表的 data
 */
internal object RemindListExtractor :
    (WrappedListResult<RemindBean>) -> List<RemindBean> {

    override fun invoke(t: WrappedListResult<RemindBean>): List<RemindBean> =
        t.data
}
