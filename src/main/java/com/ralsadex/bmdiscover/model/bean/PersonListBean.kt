/*
 * Person entry with four number fields typed Any; followStatus alone is a var, a non-null Int.
 */
package com.ralsadex.bmdiscover.model.bean

data class PersonListBean(
    val userId: String?,
    val avatar: String?,
    val fansNumber: Any,
    val followNumber: Any,
    var followStatus: Int,
    val likeNumber: Any,
    val nickname: String?,
    val userIntroduction: String?,
    val viewNumber: Any
)
