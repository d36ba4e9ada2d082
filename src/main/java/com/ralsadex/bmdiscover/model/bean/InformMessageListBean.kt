/*
 * One message: id, creation time, avatar and report result content, all non-null strings.
 */
package com.ralsadex.bmdiscover.model.bean

data class InformMessageListBean (
    val messageId: String,
    val createTime: String,
    val avatar: String,
    val reportResultContent: String)
