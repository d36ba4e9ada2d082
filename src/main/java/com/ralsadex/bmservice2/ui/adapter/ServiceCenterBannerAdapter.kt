/*
 * Each banner page is a list of Page items, shown in a ServiceBannerItemView laid out in spanCount
 * columns. The constructor stores the column count, and setSpanCount changes it for later binds.
 * onBindView passes the page's list and the current count to the item view. A null or empty list
 * leaves the view as it was.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmservice2.model.bean.Page
import com.ralsadex.bmservice2.widgets.ServiceBannerItemView
import com.youth.banner.adapter.BannerAdapter

class ServiceCenterBannerAdapter(
        list: List<List<Page>>,
        spanCount: Int
) :
        BannerAdapter<List<Page>, ServiceCenterBannerAdapter.ServiceCenterBannerHolder>(list) {
    /**
     * Inside the class, this instance property is the one every use of spanCount refers to.
     */
    private var spanCount: Int = spanCount

    init {
        // spanCount is held per instance; calling setSpanCount changes the columns of this
        // adapter at its next bind.
        this.spanCount = spanCount
    }

    override fun onBindView(
            holder: ServiceCenterBannerHolder?,
            list: List<Page>?,
            position: Int,
            size: Int
    ) {
        if (holder != null) {
            list?.let {
                // An empty page is skipped, so a recycled view keeps the items of the page it
                // showed before.
                if (it.isNotEmpty()) holder.bannerItemView.setData(it, spanCount)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ServiceCenterBannerHolder {
        // This local holds the context, and the new item view is built from it.
        val parent = parent.context
        val bannerItemView = ServiceBannerItemView(parent)
        return ServiceCenterBannerHolder(bannerItemView)
    }

    fun setSpanCount(spanCount: Int) {
        // Nothing is notified here, so pages already bound keep their old column count until they
        // are bound again.
        this.spanCount = spanCount
    }

    class ServiceCenterBannerHolder(bannerItemView: ServiceBannerItemView) :
            RecyclerView.ViewHolder(bannerItemView) {
        val bannerItemView: ServiceBannerItemView = bannerItemView
    }

    companion object {
        /**
         * Default column count of 4.
         */
        private var spanCount: Int = 4
    }
}
