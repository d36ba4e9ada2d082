/*
 * Extends the common card for list items. For a MediaItemInfo it installs a click handler that
 * reports analytics and opens the item, sizes the poster by style code, and after the base binding
 * replaces the score with an update label and a VIP tag. Any other IMediaData gets only the base
 * binding with the score hidden. isTermsOrSearch stops the publish time from being shown and
 * should be set before setData.
 */
package com.ralsadex.bmscreen.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmscreen.model.bean.IMediaData
import com.ralsadex.bmscreen.model.bean.MediaItemInfo
import com.ralsadex.bmscreen.utils.CastStatistics
import com.ralsadex.bmscreen.utils.ScreenJumpHelper
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils

class MutableMediaItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CommonMediaItemView(context, attrs, defStyleAttr) {
    var isTermsOrSearch = false

    @SuppressLint("SetTextI18n")
    override fun setData(mediaData: IMediaData) {
        // The label is cleared first so a reused card never keeps the previous item's update text
        // when no new one applies.
        tvUpdate.text = ""
        val isMediaItemInfo = mediaData is MediaItemInfo
        if (isMediaItemInfo) {
            // The listener is replaced on every call, so it always acts on the latest data. A fast
            // repeat click is only recorded by the auto-track helper and does nothing else.
            this.setOnClickListener {
                if (ClickUtils.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                // Items without a title cover count as main-page content clicks, and items with
                // one go to the hot-card statistic.
                if (mediaData.titleCover.isNullOrEmpty()) {
                    SensorsReporter.trackMainPageClick("内容点击", mediaData)
                } else {
                    CastStatistics.INSTANCE.reportHotCard()
                }
                ScreenJumpHelper.jumpWithMediaItemInfo(mediaData as MediaItemInfo)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // Poster size depends on the item's layout style
            val layoutParams = ivPoster.layoutParams
            // A style code not listed here leaves the poster at its current size, which may still
            // be the size set for an earlier item on a reused view.
            when (mediaData.style) {
                10 -> {
                    layoutParams.width = DensityUtils.dipToPx(109F)
                    layoutParams.height = DensityUtils.dipToPx(153F)
                }

                11 -> {
                    layoutParams.width = DensityUtils.dipToPx(100F)
                    layoutParams.height = DensityUtils.dipToPx(140.3F)
                }

                33 -> {
                    layoutParams.width = DensityUtils.dipToPx(154F)
                    layoutParams.height = DensityUtils.dipToPx(84F)
                }

                20 -> {
                    layoutParams.width = DensityUtils.dipToPx(168F)
                    layoutParams.height = DensityUtils.dipToPx(94.4F)
                }

                21 -> {
                    layoutParams.width = DensityUtils.dipToPx(343F)
                    layoutParams.height = DensityUtils.dipToPx(192.8F)
                }

                22 -> {
                    layoutParams.width = DensityUtils.dipToPx(155F)
                    layoutParams.height = DensityUtils.dipToPx(87.1F)
                }
            }
            ivPoster.layoutParams = layoutParams
        }
        super.setData(mediaData)
        tvScore.visibility = View.GONE
        if (isMediaItemInfo) {
            if (!TextUtils.isEmpty(mediaData.publishTime) && !isTermsOrSearch) {
                tvUpdate.text = mediaData.publishTime
            }
            try {
                // Episode counts take priority over the publish time. For example, counts 30 of 30
                // give 30集全, 12 of 30 give 更新至12集, and a total of 0 always gives the update form.
                // A null or non-numeric count leaves the earlier label in place.
                mediaData.setCount?.toInt()?.let { all ->
                    mediaData.lastUpdateSet?.toInt()?.let { set ->
                        if (all <= set && all != 0) {
                            tvUpdate.text = "${mediaData.setCount}集全"
                        } else {
                            tvUpdate.text = "更新至${set}集"
                        }
                    }
                }
            } catch (e: Exception) {

            }
            // Any non-empty isPay other than 1 shows the VIP tag, and an empty value or 1 hides
            // it.
            if (TextUtils.isEmpty(mediaData.isPay)) {
                ivVipTag.visibility = View.GONE
            } else {
                if (!TextUtils.equals(mediaData.isPay, "1")) {
                    ivVipTag.visibility = View.VISIBLE
                } else ivVipTag.visibility = View.GONE
            }
        }
    }
}
