/*
 * Holds one list of comments together with a Page value.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class CommentPostData(
    val list : List<CommentPostListBean>,
    val page : Page
)
