/*
 * Shows previously chosen cities by cityNameExt in a list. Each row's root view and bean are
 * passed to StoreUtils.bindCityClick.
 */
package com.ralsadex.bmnearstores.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.model.bean.CityBean

import jaldemex.StoreUtils

class HistoryAdapter : BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_city_history) {
    override fun convert(holder: BaseViewHolder, item: CityBean) {
        // Binds cityNameExt as stored, unlike CityAdapter, which may replace it first.
        holder.setText(R.id.tv_title,item.cityNameExt)
        StoreUtils.bindCityClick(holder.getView(R.id.cl_root),item)
    }
}
