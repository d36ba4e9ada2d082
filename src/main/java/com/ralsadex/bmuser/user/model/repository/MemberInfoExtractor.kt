/*
 * Unwraps a member info response to its data object; loadMemberInfo uses it as its map step.
 */
package com.ralsadex.bmuser.user.model.repository

import com.ralsadex.bmnetwork.bean.WrappedResult
import com.ralsadex.bmuser.user.model.bean.MemberInfoBean

/**
 * 提取会员信息的 data
 */
internal object MemberInfoExtractor : (WrappedResult<MemberInfoBean>) -> MemberInfoBean {

    override operator fun invoke(t: WrappedResult<MemberInfoBean>): MemberInfoBean = t.data
}
