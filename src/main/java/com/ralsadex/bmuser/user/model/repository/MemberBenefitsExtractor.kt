/*
 * Unwraps a benefits list response to its data list, so the map step in loadMemberBenefits passes
 * plain lists downstream.
 */
package com.ralsadex.bmuser.user.model.repository

import com.ralsadex.bmnetwork.bean.WrappedListResult
import com.ralsadex.bmuser.user.model.bean.MemberBenefits

/**
 * 提取权益列表的 data
 */
internal object MemberBenefitsExtractor : (WrappedListResult<MemberBenefits>) -> List<MemberBenefits> {

    override operator fun invoke(t: WrappedListResult<MemberBenefits>): List<MemberBenefits> =
        t.data
}
