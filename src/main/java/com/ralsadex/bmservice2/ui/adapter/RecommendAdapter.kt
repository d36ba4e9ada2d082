/*
 * Binds recommendation rows in one of three layouts chosen by item type: 101 shows one big image,
 * 102 shows two mid-size images, and 103 shows one mid-size and two small images. Each slot loads
 * its bean's image over a placeholder. A click on a slot records a page-click event with the
 * bean's name, navigates by the bean's url, and then reports the click to the analytics SDK.
 * convert returns early when a row's list is too short for its layout.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.model.bean.RecommendBean
import com.ralsadex.bmservice2.model.bean.RecommendItemBean
import com.ralsadex.bmservice2.utils.PageTrackUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.JumpSupport
import ui.drawable.PlaceholderDrawable

class RecommendAdapter : BaseMultiItemQuickAdapter<RecommendItemBean, BaseViewHolder>(null) {

    init {
        // Only the big slot and the first mid slot are registered for the base adapter's
        // child-click handling; the second mid slot and the small slots get only the listeners set
        // in convert.
        addChildClickViewIds(R.id.iv_recommend_one, R.id.iv_recommend_mid1)

        // These three type codes are the same ones convert switches on, so a new layout needs both
        // a registration here and a branch below.
        addItemType(101, R.layout.item_recommend_list_big)
        addItemType(102, R.layout.item_recommend_list_mid)
        addItemType(103, R.layout.item_recommend_list_small)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendItemBean) {

        // A row needs at least 2 entries for type 102, 3 for type 103, and 1 for 101 or any other
        // type. For example, a 103 row with 2 entries returns here without binding anything, so
        // the recycled holder keeps its earlier images and listeners.
        if (item.list.isNullOrEmpty() || item.list!!.size < when (item.itemType) { 102 -> 2; 103 -> 3; else -> 1 }) return
        when (item.itemType) {
            101 -> {
                // A null entry skips its slot through ?.let and leaves that view as it was last
                // bound.
                item.list!![0]?.let { bean ->
                    holder.getView<FixedRatioImageView>(R.id.iv_recommend_one)
                        .loadImage(bean.image, PlaceholderDrawable(context))
                    // The lambda captures this bean, so each rebind replaces the listener with one
                    // for the new bean.
                    holder.getView<FixedRatioImageView>(R.id.iv_recommend_one)
                        .setOnClickListener { view ->
                            trackClick(view, bean)
                            // The tracking event is recorded before navigation, and the SDK click
                            // report comes last.
                            JumpSupport.jumpByUrl(view, bean.url)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                }
            }

            102 -> {
                item.list!![0]?.let { bean ->
                    holder.getView<FixedRatioImageView>(R.id.iv_recommend_mid1)
                        .loadImage("" + bean.image, PlaceholderDrawable(context))
                    holder.getView<FixedRatioImageView>(R.id.iv_recommend_mid1)
                        .setOnClickListener { view ->
                            trackClick(view, bean)
                            JumpSupport.jumpByUrl(view, bean.url)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                }

                item.list!![1]?.let { bean ->
                    holder.getView<FixedRatioImageView>(R.id.iv_recommend_mid2)
                        .loadImage("" + bean.image, PlaceholderDrawable(context))
                    holder.getView<FixedRatioImageView>(R.id.iv_recommend_mid2)
                        .setOnClickListener { view ->
                            trackClick(view, bean)
                            JumpSupport.jumpByUrl(view, bean.url)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                }
            }

            103 -> {
                // Type 103 reuses the iv_recommend_mid1 id for its first entry, so the small
                // layout must contain that id as well as the two small ids.
                item.list!![0]?.let { bean ->
                    holder.getView<FixedRatioImageView>(R.id.iv_recommend_mid1)
                        .loadImage(bean.image, PlaceholderDrawable(context))
                    holder.getView<FixedRatioImageView>(R.id.iv_recommend_mid1)
                        .setOnClickListener { view ->
                            trackClick(view, bean)
                            JumpSupport.jumpByUrl(view, bean.url)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                }

                item.list!![1]?.let { bean ->
                    holder.getView<FixedRatioImageView>(R.id.iv_recommend_small1)
                        .loadImage("" + bean.image, PlaceholderDrawable(context))
                    holder.getView<FixedRatioImageView>(R.id.iv_recommend_small1)
                        .setOnClickListener { view ->
                            trackClick(view, bean)
                            JumpSupport.jumpByUrl(view, bean.url)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                }

                item.list!![2]?.let { bean ->
                    holder.getView<FixedRatioImageView>(R.id.iv_recommend_small2)
                        .loadImage("" + bean.image, PlaceholderDrawable(context))
                    holder.getView<FixedRatioImageView>(R.id.iv_recommend_small2)
                        .setOnClickListener { view ->
                            trackClick(view, bean)
                            JumpSupport.jumpByUrl(view, bean.url)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                }
            }
        }
    }

    /**
     * The section and entry labels are fixed strings, and only the bean's name changes from one
     * event to the next.
     */
    fun trackClick(v: View, item: RecommendBean) {
        PageTrackUtils.trackPageClick(
            v,
            "推荐活动",
            item.name,
            "活动入口"
        )
    }
}
