/*
 * Lists store search results with name, address and a formatted distance. Taps on the navigation
 * icon are reported through the adapter's child click listener, and the distance view is hidden
 * when the value is not valid.
 */
package com.ralsadex.bmnearstores.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.model.bean.StoresBean
import com.ralsadex.libbaseui.utils.StringCheckUtils

import java.math.BigDecimal
import java.text.DecimalFormat

class SearchStoresAdapter : BaseQuickAdapter<StoresBean, BaseViewHolder>(R.layout.item_search_stores) {

    init {
        addChildClickViewIds(R.id.iv_navigation)
    }
    override fun convert(holder: BaseViewHolder, item: StoresBean) {
        holder.setText(R.id.tv_title,item.shopName?:"")
        holder.setText(R.id.tv_address,item.shopAddres?:"")
        holder.setText(R.id.tv_distance,getDistance(item.distance?:""))
        holder.setGone(R.id.tv_distance,!StringCheckUtils.isValidString(item.distance))
        holder.setGone(R.id.view_line,getItemPosition(item)==data.size-1)
    }

    /**
     * Parses the string as a decimal and keeps one fractional digit: "3.14" becomes "3.1km" and
     * "12" becomes "12.0km". A non-numeric string makes BigDecimal throw NumberFormatException.
     */
    private fun getDistance(s: String):String{
        return if (StringCheckUtils.isValidString(s)){
            val bigDecimal=BigDecimal(s)
            DecimalFormat("0.0").format(bigDecimal)+"km"
        }else{
            ""
        }
    }
}
