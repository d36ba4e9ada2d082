/*
 * Binds record rows into a quick adapter layout, showing the title, the content and a cover loaded
 * with Glide.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.model.bean.RecordBean
import ui.drawable.PlaceholderDrawable

class ScreenRecordAdapter : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_screen_record_list) {
    override fun convert(helper: BaseViewHolder, item: RecordBean) {
        helper.setText(R.id.tv_title, item.contentName)
        helper.setText(R.id.tv_content, item.content)
        Glide.with(context)
                .load(
                    if (item.virCoverUrl > 0) {
                        item.virCoverUrl
                    } else {
                        item.acrossCoverUrl.takeIf { !it.isNullOrBlank() } ?: item.coverUrl
                    }
                )
                .placeholder(PlaceholderDrawable(context))
                .error(PlaceholderDrawable(context))
                .into(helper.getView<ImageView>(R.id.iv_icon))
    }
}
