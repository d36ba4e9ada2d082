/*
 * Mutable holder for a new post's fields, each with a default, so it can be created empty and then
 * filled through setters.
 */
package com.ralsadex.bmsocialcircle.model.requestbean

class CircleAddPostReqBean {
    var postType:String = ""
    var postContent:String = ""
    /**
     * Stays 0 unless a related id is assigned.
     */
    var relatedId:Long = 0
    var userNickName = ""
    /**
     * The nullable fields from here down stay null unless set.
     */
    var userProfilePhoto:String? = null
    var imageList:List<String>? = null
    var videoUrl:String? = null
    var videoFirstFrame:String? = null
    var mediaType:String? = null
    var youZanGoodsParams: YouZanGoodsParams? = null
}
