/*
 * Binds each visitor's nickname and avatar into a row and opens that person's personal zone when
 * the row is tapped. A null nickname, avatar or userId falls back to an empty string.
 */
package com.ralsadex.bmdiscover.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.model.bean.PersonListBean
import com.ralsadex.bmdiscover.utils.DiscoverViewUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView

class VisitorsAdapter: BaseQuickAdapter<PersonListBean, BaseViewHolder>(R.layout.item_visitors) {
    override fun convert(holder: BaseViewHolder, item: PersonListBean) {
        holder.setText(R.id.tv, item.nickname ?: "")
        DiscoverViewUtils.loadHeadImage(holder.getView<FixedRatioImageView>(R.id.iv_head), context, item.avatar ?: "")
        holder.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener {
            // ClickUtils drops fast repeated taps on the same view, but trackViewOnClick sits
            // outside that check and runs for every tap.
            if (!ClickUtils.isFastClickView(it)) {
                DiscoverViewUtils.openPersonalZone(it, item.userId ?: "")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
