/*
 * Lists AreaBean titles and colors the row at selectPos with the theme color, and every other row
 * with the muted color.
 */
package com.ralsadex.bmnearstores.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.model.bean.AreaBean

class DistanceAdapter : BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_area_type) {

    /**
     * The default of 0 marks the first row as chosen. Any negative value leaves all rows muted.
     */
    private var selectPos:Int=0

    override fun convert(holder: BaseViewHolder, item: AreaBean) {
        holder.setText(R.id.tvTitle,item.title)
        holder.setTextColor(R.id.tvTitle,context.resources.getColor(if (selectPos>-1&&selectPos==getItemPosition(item)) R.color.color_default_theme else R.color.color_212126_80))
    }

    fun setSelectPos(selectPos:Int){
        // Rebinds all rows, since the previously selected row must lose its color too.
        this.selectPos=selectPos
        notifyDataSetChanged()
    }
}
