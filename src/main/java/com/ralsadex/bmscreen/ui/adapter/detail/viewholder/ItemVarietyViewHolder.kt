/*
 * Binds one PlayListBean entry as a list item whose selected state is shown by a visible
 * vLifeStyle2 view and the theme colour on the title. Each bind resets the item to its unselected
 * look (indicator gone, white title, default vip drawable) before applying isSelect, the icon from
 * drm and states, and the name. This reset keeps a recycled holder from showing the last entry's
 * selection. A tap on clContent calls notifyViewHolder with the bound entry, then reports the tap
 * to analytics.
 */
package com.ralsadex.bmscreen.ui.adapter.detail.viewholder

import android.view.View

import androidx.core.content.ContextCompat

import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenItemDetailVarietyBinding
import com.ralsadex.bmscreen.model.bean.PlayListBean
import com.ralsadex.bmscreen.utils.DetailViewUtils.setIconByType

class ItemVarietyViewHolder(
        private val mBinding: ScreenItemDetailVarietyBinding,
) : BaseVBViewHolder<PlayListBean, ScreenItemDetailVarietyBinding>(mBinding) {

    /**
     * Optional click callback. When it is null, a tap only goes to analytics.
     */
    var notifyViewHolder: ((PlayListBean) -> Unit)? = null


    override fun bindUI(data: PlayListBean, position: Int) {
        // The reset has to come first. Otherwise an item that was selected before could keep its
        // indicator after being rebound to an unselected entry.
        initUI()
        if (data.isSelect) {
            clickUI()
        }
        // Called after initUI, so the icon chosen from drm and states overrides the default
        // screen_icon_vip.
        setIconByType(data.drm, data.states, mBinding.ivVip, mBinding.root.context)
        mBinding.tvLifeStyle2.text = data.name

        // The listener is replaced on each bind and captures this bind's data.
        mBinding.clContent.setOnClickListener {
            notifyViewHolder?.invoke(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun clickUI() {

        mBinding.vLifeStyle2.visibility = View.VISIBLE
        mBinding.tvLifeStyle2.setTextColor(
                ContextCompat.getColor(
                        mBinding.root.context,
                        R.color.color_default_theme
                )
        )

    }

    private fun initUI() {

        mBinding.vLifeStyle2.visibility = View.GONE
        mBinding.tvLifeStyle2.setTextColor(
                ContextCompat.getColor(
                        mBinding.root.context,
                        R.color.color_white
                )
        )
        mBinding.ivVip.setImageDrawable(
                ContextCompat.getDrawable(
                        mBinding.root.context,
                        R.drawable.screen_icon_vip
                )
        )

    }


}
