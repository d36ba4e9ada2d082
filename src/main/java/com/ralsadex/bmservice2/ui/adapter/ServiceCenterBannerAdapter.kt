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
    init {
        // spanCount lives in the companion, so it is shared by every instance; creating another
        // adapter or calling setSpanCount changes the columns for all of them at their next bind.
        ServiceCenterBannerAdapter.spanCount = spanCount
    }

    override fun onBindView(
            holder: ServiceCenterBannerHolder?,
            list: List<Page>?,
            position: Int,
            size: Int
    ) {
        if (holder != null) {
            list?.let {
                // An empty page is not bound and keeps whatever it showed before.
                if (it.isNotEmpty()) holder.bannerItemView.setData(it, spanCount)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ServiceCenterBannerHolder {
        val parent = parent.context
        val bannerItemView = ServiceBannerItemView(parent)
        return ServiceCenterBannerHolder(bannerItemView)
    }

    fun setSpanCount(spanCount: Int) {
        Companion.spanCount = spanCount
    }

    class ServiceCenterBannerHolder(bannerItemView: ServiceBannerItemView) :
            RecyclerView.ViewHolder(bannerItemView) {
        val bannerItemView: ServiceBannerItemView = bannerItemView
    }

    companion object {
        /**
         * Stays 4 until a constructor or setSpanCount sets it.
         */
        private var spanCount: Int = 4
    }
}
