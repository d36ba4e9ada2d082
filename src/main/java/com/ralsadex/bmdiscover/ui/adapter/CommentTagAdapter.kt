/*
 * Lists comment tags as text views whose selected state follows each bean; callers can ask whether
 * none is selected and restyle one row's font.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.model.bean.CommentTagBean

class CommentTagAdapter : BaseQuickAdapter<CommentTagBean, BaseViewHolder>(R.layout.item_discover_comment_tag) {

    override fun convert(holder: BaseViewHolder, item: CommentTagBean) {
        holder.getView<TextView>(R.id.tv_tag).apply {
            text = item.tag
            isSelected = item.isSelected
        }
    }

    /**
     * True when no tag is selected, which includes an empty list.
     */
    fun isSelectEmpty(): Boolean {
        data.forEach {
            if (it.isSelected) return false
        }
        return true
    }

    /**
     * Bold for a selected tag, normal otherwise; if the row has no bound holder, the safe cast
     * yields null and nothing changes.
     */
    fun setTextStyle(position: Int) {
        (recyclerView.findViewHolderForAdapterPosition(position) as? BaseViewHolder)?.getView<TextView>(R.id.tv_tag)?.typeface =
            if (data[position].isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

    }
}
