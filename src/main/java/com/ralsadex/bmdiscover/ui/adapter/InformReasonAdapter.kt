/*
 * Lists report reasons as plain strings, writing each one into the tv_title view of an
 * item_inform_reason row.
 */
package com.ralsadex.bmdiscover.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmdiscover.R

class InformReasonAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_inform_reason) {
    override fun convert(holder: BaseViewHolder, item:String){
        holder.setText(R.id.tv_title,item)
    }
}
