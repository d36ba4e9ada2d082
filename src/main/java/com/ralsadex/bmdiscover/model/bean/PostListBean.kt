/*
 * Holds a page of post entries and paging info, and both may be null.
 */
package com.ralsadex.bmdiscover.model.bean

data class PostListBean(
    var list: MutableList<PostListDataBean>? = null,
    var page: Page? = null
)
