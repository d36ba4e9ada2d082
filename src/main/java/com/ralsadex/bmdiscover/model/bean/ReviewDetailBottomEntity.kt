/*
 * Formats a review detail's like and comment counts for display. Each count is capped at "999",
 * and a zero count becomes a placeholder word, which hasStart checks for.
 */
package com.ralsadex.bmdiscover.model.bean

/**
 * 影评详情底部评论实体
 *
 * @property tvComments 评论数 ，大于999显示999 小于等于0显示文字“评论”
 * @property hasStart 是否有点赞数
 */
class ReviewDetailBottomEntity(
    var tvSayText: String = "",

    var likeStatus: Int = 0,

    var commentNum: Int = 0,

    var tvStarNumText: String = ""
) {

    val tvComments: String // 评论数 ，大于999显示999 小于等于0显示文字“评论”
        get() {
            if (commentNum > 999) {
                return "999"
            } else if (commentNum > 0) {
                return commentNum.toString()
            }
            return "评论"
        }

    val hasStart: Boolean // 是否有点赞数
        get() {
            return readStarNum() != "赞"
        }

    // 点赞图标状态，likeStatus为0时为true
    fun ivStarStatus(): Boolean {
        return likeStatus == 0
    }

    // 点赞数，大于999显示999，为0时显示文字“赞”
    fun readStarNum(): String {
        // Precondition: tvStarNumText is "赞" or an integer string, or else toInt throws
        // NumberFormatException. For example, "1200" gives "999" and "0" gives "赞".
        return if (tvStarNumText == "赞" || tvStarNumText.toInt() == 0) {
            "赞"
        } else if (tvStarNumText.toInt() > 999) {
            "999"
        } else {
            tvStarNumText
        }
    }
}
