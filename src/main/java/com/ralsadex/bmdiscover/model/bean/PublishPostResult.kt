/*
 * Holds the outcome of publishing a post and an optional error message.
 */
package com.ralsadex.bmdiscover.model.bean

data class PublishPostResult(
    var success: Boolean,
    var errorMsg: String? = null,
)
