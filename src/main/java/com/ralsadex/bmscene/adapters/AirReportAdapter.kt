/*
 * Binds each HealthSceneInfo to an item_air_report row by showing its scene name and icon. Tapping
 * a row opens the air report detail route, but only when the row has a usable report id.
 */
package com.ralsadex.bmscene.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.ItemAirReportBinding
import com.ralsadex.bmscene.entitys.HealthSceneInfo
import com.ralsadex.bmscene.viewmodel.HealthyAirSceneViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter
import ui.drawable.PlaceholderDrawable

class AirReportAdapter :
        BaseQuickAdapter<HealthSceneInfo, BaseDataBindingHolder<ItemAirReportBinding>>(
                R.layout.item_air_report
        ) {
        private var healthyAirSceneViewModel: HealthyAirSceneViewModel? = null
        override fun convert(
                holder: BaseDataBindingHolder<ItemAirReportBinding>, item: HealthSceneInfo
        ) {
                holder.dataBinding?.apply {
                        tvTitle.text = item.sceneName
                        // A null icon is passed as an empty string, and the placeholder drawable
                        // is built from the row's context.
                        iv.loadImage(
                                item.icon ?: "", PlaceholderDrawable(context)
                        )
                        clRoot.setOnClickListener {
                                // The tap is ignored when ClickUtils flags it as a fast click or
                                // when StringCheckUtils rejects the report id. The let call then
                                // gives jumpReportDetail a non-null id.
                                if (!ClickUtils.isFastClickView(it) && StringCheckUtils.isValidString(item.reportId)) {
                                        item.reportId?.let { jumpReportDetail(it) }
                                }
                        }
                }
        }

        private fun jumpReportDetail(reportId: String) {
                // The report id is sent to the "/scene/airReport" route under the "reportId" key.
                TclRouter.getInstance().build("/scene/airReport")
                        .withString("reportId", reportId)
                        .navigation()
        }
}
