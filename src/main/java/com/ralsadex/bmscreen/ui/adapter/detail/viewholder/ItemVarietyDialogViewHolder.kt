/*
 * Shows one PlayListBean entry as a title row in a list, with the selected entry drawn in the
 * theme colour. Each bind first resets the title colour and the vip icon to their defaults, then
 * applies the selected colour and the entry's own icon and name, so a recycled holder never keeps
 * the previous entry's look. Taps on clContent are passed to the notifyViewHolder callback, then
 * reported to analytics.
 */
package com.ralsadex.bmscreen.ui.adapter.detail.viewholder

import androidx.core.content.ContextCompat

import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenItemDetailTitleBinding
import com.ralsadex.bmscreen.model.bean.PlayListBean
import com.ralsadex.bmscreen.utils.DetailViewUtils.setIconByType

class ItemVarietyDialogViewHolder(
        private val mBinding: ScreenItemDetailTitleBinding,
) : BaseVBViewHolder<PlayListBean, ScreenItemDetailTitleBinding>(mBinding) {

    /**
     * Set by whoever creates the holder. While it is null, a tap is only reported to analytics.
     */
    var notifyViewHolder: ((PlayListBean) -> Unit)? = null


    override fun bindUI(data: PlayListBean, position: Int) {
        // Must run before the isSelect check and setIconByType, because both override what it
        // sets.
        initUI()

        if (data.isSelect) {
            clickUI()
        }
        // Runs after initUI, so the result of setIconByType replaces the default vip drawable set
        // there.
        setIconByType(data.drm, data.states, mBinding.ivVip, mBinding.root.context)
        mBinding.tvLifeStyleTitle.text = data.name

        // A new listener is set on every bind, so it always sends the data of the entry shown now.
        mBinding.clContent.setOnClickListener {
            notifyViewHolder?.invoke(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
    }

    private fun clickUI() {
        mBinding.tvLifeStyleTitle.setTextColor(
                ContextCompat.getColor(
                        mBinding.root.context,
                        R.color.color_default_theme
                )
        )
    }

    private fun initUI() {
        mBinding.tvLifeStyleTitle.setTextColor(
                ContextCompat.getColor(
                        mBinding.root.context,
                        R.color.color_212126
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
