/*
 * Renders service progress cards in a device banner, and each page shows an item's title and
 * content. Each holder looks up its views once when it is built, and onBindView attaches listeners
 * for the current item. Tapping the card records a click tagged with the device name and routes to
 * the order service screen with orderNo and caseCode. Tapping the assess text routes to the
 * assessment detail screen with caseCode alone.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.model.bean.ServiceItem
import com.ralsadex.bmservice2.utils.PageTrackUtils
import com.ralsadex.librouter.TclRouter
import com.youth.banner.adapter.BannerAdapter

/**
 * @brief:我的设备Banner
 */
class DeviceBannerAdapter(
    mutableList: MutableList<ServiceItem>,
    val deviceName: String?
) : BannerAdapter<ServiceItem, DeviceBannerAdapter.BannerHolder>(mutableList) {
    /**
     * holder and item are both nullable. A null holder skips binding, and a null item gives empty
     * texts and null route extras.
     */
    override fun onBindView(holder: BannerHolder?, item: ServiceItem?, position: Int, extra: Int) {
        holder?.let {
            it.tvTitle?.text = item?.title ?: ""
            it.tvContent?.text = item?.content ?: ""
            val clRoot = it.clRoot
            // The listeners are set again on each bind, so a reused holder routes with the item it
            // now shows, not the one it was first bound to.
            clRoot?.let {root->
                root.setOnClickListener {view->
                    //上报具体服务项的点击行为
                    PageTrackUtils.trackPageClick(view,"我的设备",deviceName,"服务进度")
                    TclRouter.getInstance().from(view)
                        .withString("orderNo",item?.orderno)
                        .withString("caseCode",item?.casecode)
                        .build("/service/orderService")
                        .navigation()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            it.tvAssess?.setOnClickListener {assessView->
                TclRouter.getInstance().from(assessView)
                    .withString("caseCode",item?.casecode)
                    .build("/service/assessDetail")
                    .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(assessView)
            }
        }
    }

    override fun onCreateHolder(group: ViewGroup?, viewType: Int): BannerHolder {

        val view = LayoutInflater.from(group?.context)
            .inflate(R.layout.item_device_banner, group, false)
        // MATCH_PARENT in both directions makes each page fill the banner; this replaces the params
        // set by inflate.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerHolder(view)
    }

    /**
     * Views are looked up once per holder. A field stays null if the layout lacks its id, and the
     * safe calls in onBindView then skip that view.
     */
    inner class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tvTitle: TextView? = null
        var tvContent: TextView? = null
        var tvAssess: TextView? = null
        var clRoot: ConstraintLayout? = null

        init {
            tvTitle = view.findViewById(R.id.tv_title)
            tvContent = view.findViewById(R.id.tv_content)
            tvAssess = view.findViewById(R.id.tv_assess)
            clRoot = view.findViewById(R.id.cl_root)
        }
    }
}
