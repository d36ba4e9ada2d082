/*
 * Carries one post's share data: type, numeric id, title, description, plus optional image, video
 * and product id defaulting to null.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class PostShareBean(
    var postType:String,
    var postId:Long,
    val title: String,
    var description: String,
    var imageUrl: String? = null,
    var videoUrl: String? = null,
    var productId:String? = null
)
