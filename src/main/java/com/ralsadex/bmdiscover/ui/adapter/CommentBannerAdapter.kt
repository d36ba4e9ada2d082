/*
 * Binds ad banners from AdResourceEntity items through CommentBannerVH, and reports a view to
 * AdTracker for ads queued by addReportList. The queue is the only shared state: binding removes
 * an ad from it as it reports, so rebinding the same ad sends nothing until the queue is filled
 * again.
 */
package com.ralsadex.bmdiscover.ui.adapter

import ad.report.AdTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmdiscover.ui.base.BaseBindingAdapter
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder
import com.ralsadex.bmdiscover.ui.viewholder.CommentBannerVH
import com.ralsadex.libad.model.AdResourceEntity

class CommentBannerAdapter(
    private val context: Context,
    private val fragment: BaseDataBindingFragment<*>
) : BaseBindingAdapter<AdResourceEntity, BaseBindingViewHolder<in AdResourceEntity, out ViewBinding>>() {

    private val mInflate: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Ads still waiting for their view report; addReportList refills it and onBindViewHolder
     * empties it one ad at a time.
     */
    private val reportList by lazy { arrayListOf<AdResourceEntity>() }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<in AdResourceEntity, out ViewBinding>,
        position: Int
    ) {
        val data = data[position]
        holder.bindUI(data, position)
        //广告上报
        if (position != 0) {
            if (reportList.contains(data)) {
                reportList.remove(data)
                AdTracker.reportView(
                    holder.itemView,
                    1,
                    AdTracker.bannerType,
                    data
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<AdResourceEntity, ViewBinding> {
        // Every position uses the same holder type; the cast widens its generic type to the
        // adapter's declared holder type.
        return CommentBannerVH(mInflate, fragment) as BaseBindingViewHolder<AdResourceEntity, ViewBinding>
    }

    /**
     * Replaces the queue rather than appending, so ads queued earlier but not yet bound are
     * dropped; duplicates in adList stay, and each copy can report once.
     */
    fun addReportList(adList: List<AdResourceEntity>) {
        if (!reportList.isNullOrEmpty()) {
            reportList.clear()
        }
        reportList.addAll(adList)
    }
}
