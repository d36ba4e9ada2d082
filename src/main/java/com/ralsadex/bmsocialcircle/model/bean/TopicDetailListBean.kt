/*
 * Wraps a nullable header bean as a multi-type list row; itemType chooses the row's layout.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 话题详情列表项
 * @param bean 详情数据 类型为 [TopicDetailHeadBean]
 */
data class TopicDetailListBean(
    var bean: TopicDetailHeadBean?,
    override var itemType: Int = TYPE_HEAD
) : MultiItemEntity {
    companion object {
        /**
         * Rows built without an explicit itemType get this value.
         */
        const val TYPE_HEAD = 0
        const val TYPE_FOOTER = 0x0001
    }
}
