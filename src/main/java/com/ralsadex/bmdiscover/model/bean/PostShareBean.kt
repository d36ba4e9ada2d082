/*
 * Data for sharing a post, where the image, video and product ids are optional.
 */
package com.ralsadex.bmdiscover.model.bean

data class PostShareBean(
    var postType: String, var postId: Long, val title: String,
    var description: String, var imageUrl: String? = null, var videoUrl: String? = null,
    var productId: String? = null
)
