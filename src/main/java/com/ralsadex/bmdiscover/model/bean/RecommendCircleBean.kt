/*
 * Holds a single nullable title as a plain data value.
 */
package com.ralsadex.bmdiscover.model.bean

data class RecommendCircleBean(
    var title: String?
)
