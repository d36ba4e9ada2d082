package com.ralsadex.bmiot.beans.groupcontrol

/**
 * description : 中控编辑 底部布局
 */
data class GroupControlEditBottom(
    val centralControlId: String,
    override val itemType: Int = 2
) : GroupControlEdit
