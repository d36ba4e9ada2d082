/*
 * Lists nearby stores with name, address and the distance text exactly as received, and hides the
 * divider under the last row.
 */
package com.ralsadex.bmnearstores.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.model.bean.StoresBean

class StoresAdapter : BaseQuickAdapter<StoresBean, BaseViewHolder>(R.layout.item_stores) {

    private var selectPos:Int

    /**
     * Clicks on the row container and on the navigation icon are delivered to the adapter's child
     * click listener, together with the item position.
     */
    init {
        addChildClickViewIds(R.id.cl)
        addChildClickViewIds(R.id.iv_navigation)
        selectPos=-1
    }

    override fun convert(holder: BaseViewHolder, item: StoresBean) {
        holder.setText(R.id.tv_title,item.shopName?:"")
        holder.setText(R.id.tv_address,item.shopAddres?:"")
        holder.setText(R.id.tv_distance,item.distance)
        holder.setGone(R.id.v_line,getItemPosition(item)==data.size-1)
    }

    fun setSelectPos(selectPos:Int){
        this.selectPos=selectPos
        notifyDataSetChanged()
    }

}
