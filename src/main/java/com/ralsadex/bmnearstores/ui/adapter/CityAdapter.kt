/*
 * Shows city names in a list and passes each row's root view and bean to StoreUtils.bindCityClick.
 */
package com.ralsadex.bmnearstores.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.model.bean.CityBean

import jaldemex.StoreUtils

class CityAdapter(private var hotCity: Boolean) : BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_city_hot) {
    override fun convert(holder: BaseViewHolder, item: CityBean) {
        // For hot cities, the bean's own cityNameExt is overwritten with cityName, so the change
        // stays on the shared object after binding.
        if (hotCity)item.cityNameExt=item.cityName
        holder.setText(R.id.tv_title,item.cityNameExt)
        StoreUtils.bindCityClick(holder.getView(R.id.cl_root),item)
    }
}
