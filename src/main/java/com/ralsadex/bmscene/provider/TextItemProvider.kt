/*
 * Binds a TextItem's content into the grey text layout as a plain title row.
 */
package com.ralsadex.bmscene.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.TimeTaskResponse

class TextItemProvider : com.chad.library.adapter.base.provider.BaseItemProvider<com.chad.library.adapter.base.entity.MultiItemEntity>() {
    /**
     * View type 3 routes TextItem entries here.
     */
    private val itemType: Int = 3
    private val layoutRes: Int = R.layout.scene_text_grey_item

    override val itemViewType: Int get() = itemType

    override val layoutId: Int get() = layoutRes

    override fun convert(helper: BaseViewHolder, data: com.chad.library.adapter.base.entity.MultiItemEntity) {
        // Entities of other classes leave the title unchanged.
        if (data is TimeTaskResponse.TextItem) {
            helper.setText(R.id.tv_scene_title, data.content)
        }
    }
}
