/*
 * Wraps one nullable, reassignable title, so equality and hashing compare only it.
 */
package com.ralsadex.bmdiscover.model.bean

data class HotContentBean(
    var title: String?
)
