package com.ralsadex.bmsocialcircle.ui.adapter

/**
 * 列表项的唯一 id，CircleBaseAdapter 按它查找、删除行
 */
interface BaseIdProvider {
    val baseId: String
}
