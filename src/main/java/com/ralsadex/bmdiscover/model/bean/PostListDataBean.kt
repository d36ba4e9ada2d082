/*
 * Holds one post record as received, with author, pinning, audit, like and product fields. Two
 * helpers derive display values from those fields: one from officialFlag and one from likeNumTwo.
 */
package com.ralsadex.bmdiscover.model.bean

data class PostListDataBean(
    var accountId: String,
    var allTopExpireTime: Any,
    var allTopFlag: Int,
    var allTopOrder: Int,
    var allTopTime: Any,
    var allTopTimeLen: Any,
    var auditStatus: Int,
    var categoryTopExpireTime: Any,
    var categoryTopFlag: Int,
    var categoryTopOrder: Int,
    var categoryTopTime: Any,
    var categoryTopTimeLen: Any,
    var commentNum: Int = 0,
    var createTime: Long,
    var creator: String,
    var currentTime: Long,
    var deleteFlag: Int,
    var id: String,
    var imageList: List<String>,
    var likeNum: String? = null,
    var likeNumTwo: String? = null,
    var likeStatus: Int?,
    var nickName: String,
    var officialCommentInfo: Any,
    var officialCommentStatus: String,
    var officialFlag: Int,
    var phone: String? = null,
    var plate: Any,
    var postContent: String? = null,
    var productInfo: ProductListDataBean? = null,
    var productNum: String,
    var showDelete: String,
    var updateTime: Long,
    var updator: String,
    var userLikeNum: String? = null,
    var maxUserLikeNum: String? = null,
    var userProfilePhoto: String? = null
) {
    /**
     * True only when officialFlag is exactly 1. Any other value gives false.
     */
    fun isHeadman(): Boolean {
        return officialFlag == 1
    }

    fun realLikeNum() : String{
        return when {
            // Null and the "赞" label are matched first, so the parseInt calls below never see
            // them.
            likeNumTwo == null || likeNumTwo == "赞" -> {
                "赞"
            }
            // Any other non-numeric text makes parseInt throw NumberFormatException. A count of
            // zero shows the "赞" label instead of "0".
            Integer.parseInt(likeNumTwo) == 0 -> {
                "赞"
            }
            // Caps the shown count, so "1500" becomes "999". Negative values fall through to else
            // unchanged.
            Integer.parseInt(likeNumTwo) > 999 -> {
                "999"
            }
            else -> {
                likeNumTwo.toString()
            }
        }
    }
}
