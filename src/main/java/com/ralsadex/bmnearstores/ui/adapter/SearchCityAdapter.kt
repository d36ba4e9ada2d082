/*
 * Lists city search results, with queryKey highlighted in each name through
 * StoreUtils.highlightKeyword, and hides the divider under the last row.
 */
package com.ralsadex.bmnearstores.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.model.bean.CityBean

import jaldemex.StoreUtils

class SearchCityAdapter : BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_city_item) {

    /**
     * Read on each bind. Assigning it does not redraw rows, so a refresh must follow any change.
     */
    var queryKey=""
    override fun convert(holder: BaseViewHolder, item: CityBean) {
        holder.setText(R.id.tv_title,StoreUtils.highlightKeyword(item.cityNameExt,queryKey,R.color.color_default_theme))
        holder.setGone(R.id.view_line,getItemPosition(item)==data.size-1)
        StoreUtils.bindCityClick(holder.getView(R.id.cl_root),item)
    }
}
