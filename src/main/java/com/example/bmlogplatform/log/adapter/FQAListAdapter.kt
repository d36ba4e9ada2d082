/*
 * Shows each FAQ entry's question text, using an empty string when the item or its question is
 * null.
 */
package com.example.bmlogplatform.log.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bmlogplatform.R
import com.ralsadex.bmdownloadconfig.model.FAQContent

class FQAListAdapter : BaseQuickAdapter<FAQContent?, BaseViewHolder>(R.layout.item_fqq_question) {
    override fun convert(holder: BaseViewHolder, item: FAQContent?) {
        holder.setText(R.id.tv_question, item?.question ?: "")
    }
}
