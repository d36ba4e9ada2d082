package com.ralsadex.bmscene.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.TimeTaskResponse

/**
 * Shows a grey text line whose content comes from TimeTaskResponse.TextItem.
 */
class TextItemProvider : x1.a_2<t1.a_2>() {
    private val itemType: Int = 3
    private val layoutId: Int = R.layout.scene_text_grey_item

    override fun g(): Int = itemType

    override fun h(): Int = layoutId

    override fun a(helper: BaseViewHolder, data: t1.a_2) {
        // Any other item type leaves the title text unchanged.
        if (data is TimeTaskResponse.TextItem) {
            helper.setText(R.id.tv_scene_title, data.content)
        }
    }
}
