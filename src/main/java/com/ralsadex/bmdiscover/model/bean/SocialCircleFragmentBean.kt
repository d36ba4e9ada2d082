/*
 * Bundles two nullable circle wrappers with an error that stays null unless supplied.
 */
package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

data class SocialCircleFragmentBean(
    var socialCircleWrapper: SocialCircleWrapper?,
    var allCircleWrapper: AllCircleWrapper?,
    var errorInfo: ErrorInfo? = null
)
