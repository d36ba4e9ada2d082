/*
 * Feeds device service orders into a banner. Each page shows a title and the order content. The
 * title is the product name plus an install or repair label. A tap logs an analytics click and
 * routes to the order service page, passing the order number and case code.
 */
package com.ralsadex.bmuser.user.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.bean.MyDeviceServiceOrder
import com.ralsadex.bmuser.R
import com.ralsadex.librouter.TclRouter
import com.youth.banner.adapter.BannerAdapter
import analytics.PageEvents

class ServiceBannerAdapter(mutableList: MutableList<MyDeviceServiceOrder>) :
    BannerAdapter<MyDeviceServiceOrder, ServiceBannerAdapter.BannerHolder>(mutableList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHolder {
        val view =
            LayoutInflater.from(parent?.context).inflate(R.layout.item_service_banner, parent, false)
        // Replaces the inflated root's params with MATCH_PARENT in both directions, so every
        // banner page fills the pager whatever the item layout declares.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerHolder(view)
    }

    override fun onBindView(
        holder: BannerHolder?,
        data: MyDeviceServiceOrder?,
        position: Int,
        size: Int
    ) {
        // If either argument is null, the page keeps whatever it was last bound with.
        if (data == null || holder == null) return
        val sb = StringBuilder()
        data.prod?.apply {
            sb.append(realName() )
        }
        // A pagetype of 1 means install and any other value means repair. A product named X with
        // pagetype 2 gets the title X followed by 维修服务; with no prod, the title is just the label.
        if (data.pagetype == 1) {
            sb.append("安装服务")
        } else {
            sb.append("维修服务")
        }

        holder.tvTitle?.text = sb.toString()
        holder.tvContent?.text = data.content
        holder.itemView.setOnClickListener {
            PageEvents.trackPageClickView(
                it,
                "设备服务",
                if (data.pagetype == 1) "安装服务" else "维修服务",
                "服务进度"
            )
            // Sends orderNo and caseCode as string extras to the /service/orderService route. The
            // listener captures the data item, and each bind replaces it.
            TclRouter.getInstance()
                .from(it)
                .withString("orderNo", data.orderno)
                .withString("caseCode", data.casecode)
                .build("/service/orderService")
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    inner class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById(R.id.tv_title)
        var tvContent: TextView? = itemView.findViewById(R.id.tv_content)
    }
}
